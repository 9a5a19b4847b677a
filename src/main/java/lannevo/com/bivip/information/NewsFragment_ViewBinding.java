/*
 * Assigns NewsFragment's web view, overlays and empty text from the inflated layout, and wires the
 * refresh button to a NewsFragmentClickListener built from this binding and the target.
 * findRequiredViewAsType fails when an id is missing or has another type. unbind clears the fields
 * and the button's listener. A second call throws IllegalStateException because target is already
 * null.
 */
package lannevo.com.bivip.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.ProgressWebView;

/**
 * 内容： 资讯：新闻
 */

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.includeEmpty = Utils.findRequiredView(source, R.id.includeEmpty, "field 'includeEmpty'");
        target.includeProgress = Utils.findRequiredView(source, R.id.includeProgress, "field 'includeProgress'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);

        // The button is kept in a field so unbind can detach its click listener.
        btnRefreshView = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onClick'");
        btnRefreshView.setOnClickListener(new NewsFragmentClickListener(this,target));
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.webView = null;
        target.includeEmpty = null;
        target.includeProgress = null;
        target.tvEmpty = null;

        btnRefreshView.setOnClickListener(null);
        btnRefreshView = null;
    }

    private View btnRefreshView;
}
