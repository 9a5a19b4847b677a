/*
 * Debounced ButterKnife click handler. Each accepted click calls onAssetMine on the stored
 * AssetActivity, and the clicked view is not passed on.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetMineClickListener extends DebouncingOnClickListener {
  final AssetActivity_ViewBinding binding;

  final AssetActivity activity;

  AssetMineClickListener(AssetActivity_ViewBinding binding, AssetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onAssetMine();
  }
}
