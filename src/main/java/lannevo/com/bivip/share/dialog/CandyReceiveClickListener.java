/*
 * Calls receiveCandy on the CandyDialog's listener for each click and leaves the dialog itself
 * open.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;

class CandyReceiveClickListener implements View.OnClickListener{
    final CandyDialog dialog;

    CandyReceiveClickListener(CandyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.receiveCandy();
    }
}
