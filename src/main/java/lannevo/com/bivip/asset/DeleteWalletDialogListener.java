/*
 * Confirm-button handler for deleting an imported wallet. It shows a "deleting" loading message,
 * then calls the presenter's deleteWalletDetail with the activity's current walletId.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;

class DeleteWalletDialogListener implements DialogInterface.OnClickListener {
    final AssetImportWalletDetailActivity activity;

    DeleteWalletDialogListener(AssetImportWalletDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("删除中...");
        activity.presenter.deleteWalletDetail(activity.walletId);
    }
}
