/*
 * Closes the DialogEventImage it was built with on any click, without reporting the click
 * elsewhere.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class EventImageDismissListener implements View.OnClickListener {
    final DialogEventImage dialog;

    EventImageDismissListener(DialogEventImage dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
