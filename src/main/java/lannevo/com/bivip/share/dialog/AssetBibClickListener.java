/*
 * Forwards a click to the owning dialog's confirmListener, which is read on each click; while it
 * is null the click does nothing.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class AssetBibClickListener implements View.OnClickListener{
    final DialogAssetBib dialog;

    AssetBibClickListener(DialogAssetBib dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener!=null){
            dialog.confirmListener.onClick(v);
        }
    }
}
