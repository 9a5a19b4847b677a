/*
 * Closes the DialogSavePicture it holds on any click and reports nothing to other listeners.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class SavePictureDismissListener implements View.OnClickListener {
    final DialogSavePicture dialog;

    SavePictureDismissListener(DialogSavePicture dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
