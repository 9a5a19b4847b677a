/*
 * Countdown that closes a LoadingDialog when time runs out and then reports the timeout.
 */
package lannevo.com.bivip.share.dialog;

import android.os.CountDownTimer;

class LoadingCountDownTimer extends CountDownTimer {
    final LoadingDialog dialog;

    LoadingCountDownTimer(LoadingDialog loadingDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = loadingDialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Only a dialog still showing is handled, so a closed one gets no timeout callback;
        // closing first means the listener sees it dismissed.
        if (dialog.isShowing()) {
            dialog.dismiss();
            if (dialog.timeoutListener != null) {
                dialog.timeoutListener.onTimeout();
            }
        }
    }
}
