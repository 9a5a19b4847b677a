/*
 * Drives the BIBView frame loop: each message moves the bubbles and requeues itself 12 ms later,
 * until the view is paused.
 */
package lannevo.com.bivip.share.views.bibview;

import android.os.Handler;
import android.os.Message;

class DropHandler extends Handler {

    final BIBView view;

    DropHandler(BIBView view) {
        this.view = view;
    }

    @Override public void handleMessage(Message msg) {
        if (view.paused) {
            return;
        }
        view.moveItems();
        view.handler.sendEmptyMessageDelayed(1, 12);
    }
}
