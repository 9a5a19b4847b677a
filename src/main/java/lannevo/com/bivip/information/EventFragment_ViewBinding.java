/*
 * Assigns EventFragment's refresh layout and RecyclerView from the inflated layout and clears them
 * again in unbind. findRequiredViewAsType fails when an id is missing or has another type. unbind
 * may run only once: after target is set to null, a second call throws IllegalStateException.
 */
package lannevo.com.bivip.information;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

/**
 * 内容： 资讯：活动
 */


public class EventFragment_ViewBinding implements Unbinder {
    private EventFragment target;

    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerMessage, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EventFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
