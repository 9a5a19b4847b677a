/*
 * Binds MineAssetFragment's annotated views from the inflated source view and connects the add
 * button's click to AddAssetClickListener. unbind undoes both steps. Each findRequired call throws
 * if its id is absent, and its message names the field or method involved. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class MineAssetFragment_ViewBinding implements Unbinder {
  private MineAssetFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View assetAddView;

  public MineAssetFragment_ViewBinding(final MineAssetFragment target, View source) {
    this.target = target;

    View view;
    target.tvAssetMineLabel = Utils.findRequiredViewAsType(source, R.id.tvAssetMineLabel, "field 'tvAssetMineLabel'", TextView.class);
    target.recyclerAsset = Utils.findRequiredViewAsType(source, R.id.recyclerAsset, "field 'recyclerAsset'", RecyclerView.class);
    target.tvMyAssetBTC = Utils.findRequiredViewAsType(source, R.id.tvMyAssetBTC, "field 'tvMyAssetBTC'", TextView.class);
    target.tvMyAssetRMB = Utils.findRequiredViewAsType(source, R.id.tvMyAssetRMB, "field 'tvMyAssetRMB'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAssetAdd, "method 'onAssetAdd'");
    assetAddView = view;
    view.setOnClickListener(new AddAssetClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineAssetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAssetMineLabel = null;
    target.recyclerAsset = null;
    target.tvMyAssetBTC = null;
    target.tvMyAssetRMB = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops the view from keeping a listener that still references the
    // fragment.
    assetAddView.setOnClickListener(null);
    assetAddView = null;
  }
}
