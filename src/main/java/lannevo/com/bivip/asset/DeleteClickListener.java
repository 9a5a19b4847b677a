/*
 * Debounced ButterKnife click handler. Each accepted click calls onDelete on the stored
 * AssetImportWalletDetailActivity, and the clicked view is not passed on.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final AssetImportWalletDetailActivity_ViewBinding binding;

  final AssetImportWalletDetailActivity activity;

  DeleteClickListener(AssetImportWalletDetailActivity_ViewBinding binding,
      AssetImportWalletDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onDelete();
  }
}
