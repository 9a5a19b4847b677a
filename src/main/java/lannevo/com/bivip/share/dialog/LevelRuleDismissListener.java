/*
 * Closes the DialogLevelRule it was created for whenever its view is clicked.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class LevelRuleDismissListener implements View.OnClickListener {
    final DialogLevelRule dialog;

    LevelRuleDismissListener(DialogLevelRule dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
