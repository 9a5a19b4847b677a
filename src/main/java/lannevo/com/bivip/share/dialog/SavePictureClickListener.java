/*
 * Forwards the click to DialogSavePicture's clickListener when one is set, then closes the dialog
 * either way.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class SavePictureClickListener implements View.OnClickListener{
    final DialogSavePicture dialog;

    SavePictureClickListener(DialogSavePicture dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(v);
        }
        dialog.dismiss();
    }
}
