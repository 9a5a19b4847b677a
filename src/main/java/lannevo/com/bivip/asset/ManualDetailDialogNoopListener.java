/*
 * Dialog button handler whose click runs no code, so pressing it leaves the manual import detail
 * activity unchanged.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;

class ManualDetailDialogNoopListener implements DialogInterface.OnClickListener {
    final AssetImportManualDetailActivity activity;

    ManualDetailDialogNoopListener(AssetImportManualDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
