/*
 * Debounced ButterKnife click handler. Each accepted click calls onFloatingActionButton on the
 * stored AssetImportWalletDetailActivity, and the clicked view is not passed on.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatingActionClickListener extends DebouncingOnClickListener {
  final AssetImportWalletDetailActivity_ViewBinding binding;

  final AssetImportWalletDetailActivity activity;

  FloatingActionClickListener(AssetImportWalletDetailActivity_ViewBinding binding,
      AssetImportWalletDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onFloatingActionButton();
  }
}
