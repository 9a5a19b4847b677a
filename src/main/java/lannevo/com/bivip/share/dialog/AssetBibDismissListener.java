/*
 * Click handler that closes the DialogAssetBib it was built with, whatever view was clicked.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class AssetBibDismissListener implements View.OnClickListener {
    final DialogAssetBib dialog;

    AssetBibDismissListener(DialogAssetBib dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
