/*
 * Passes a click through to DialogEventImage's clickListener, read at click time, and does nothing
 * while it is null; the dialog stays open.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class EventImageClickListener implements View.OnClickListener {
    final DialogEventImage dialog;

    EventImageClickListener(DialogEventImage dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.clickListener!=null){
            dialog.clickListener.onClick(v);
        }
    }
}
