/*
 * Click listener that dismisses the dialog given to its constructor each time the view it is set
 * on is tapped.
 */
package lannevo.com.bivip.share;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final ShareSignInActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(ShareSignInActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
