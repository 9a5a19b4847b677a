/*
 * Confirm-button handler that calls the presenter's deleteManualDetail with the detail activity's
 * walletId. It shows no loading message before the request.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;

class ManualDetailDeleteDialogListener implements DialogInterface.OnClickListener {
    final AssetImportManualDetailActivity activity;

    ManualDetailDeleteDialogListener(AssetImportManualDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.deleteManualDetail(activity.walletId);
    }
}
