/*
 * Binds MineCandyFragmentRecord's refresh layout, list and progress view from the inflated source
 * view, throwing if any id is missing. unbind nulls the three fields. Because it clears target
 * first, calling it twice throws IllegalStateException.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class MineCandyFragmentRecord_ViewBinding implements Unbinder {
  private MineCandyFragmentRecord target;

  public MineCandyFragmentRecord_ViewBinding(MineCandyFragmentRecord target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // progressLayout is bound without a type cast because only its visibility is used.
    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
  }

  @Override
  public void unbind() {
    MineCandyFragmentRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.progressLayout = null;
  }
}
