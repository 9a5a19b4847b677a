/*
 * Sends a click to the CandyDialog's CandyActionListener as lookCandy; the dialog stays open.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class CandyLookClickListener implements View.OnClickListener {
    final CandyDialog dialog;

    CandyLookClickListener(CandyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.lookCandy();
    }
}
