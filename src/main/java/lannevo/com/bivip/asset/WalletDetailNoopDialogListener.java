/*
 * Dialog button handler whose click runs no code, so pressing it leaves the imported wallet detail
 * activity unchanged.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;

class WalletDetailNoopDialogListener implements DialogInterface.OnClickListener {
    final AssetImportWalletDetailActivity activity;

    WalletDetailNoopDialogListener(AssetImportWalletDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
