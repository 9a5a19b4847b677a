/*
 * Binds MoreAppFragment's refresh layout and recycler view from its root view, and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has the wrong type. A
 * second unbind call throws IllegalStateException instead of clearing twice.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class MoreAppFragment_ViewBinding implements Unbinder {
  private MoreAppFragment target;

  public MoreAppFragment_ViewBinding(MoreAppFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycleView = null;
  }
}
