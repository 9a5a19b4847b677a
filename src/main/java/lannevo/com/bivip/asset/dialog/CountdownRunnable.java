/*
 * Redraws the SMS dialog's resend label for one countdown tick and is posted to the UI thread by
 * SendSmsDialog.onCountdown. While seconds remain, the label shows the padded count and stays
 * disabled. At zero or below, it switches to the resend text and becomes tappable again.
 */
package lannevo.com.bivip.asset.dialog;

import lannevo.com.bivip.utils.TextHighlighter;

class CountdownRunnable implements Runnable {
    final SendSmsDialog dialog;
    /**
     * Fixed at construction, so each tick needs a new instance carrying its own count.
     */
    final int remainingSeconds;

    CountdownRunnable(final SendSmsDialog dialog, final int currentSeconds) {
        this.dialog = dialog;
        this.remainingSeconds = currentSeconds;
    }

    @Override
    public void run() {

        String seconds;

        // Pads single digits so the width stays steady, e.g. 5 becomes "05" and, through
        // retryFormat, "05s 后重发"; 12 stays "12".
        if (this.remainingSeconds < 10) {
            seconds = "0" + this.remainingSeconds;
        } else {
            seconds = this.remainingSeconds + "";
        }

        dialog.tvCode.setText(TextHighlighter.styleBoldPrefix(this.dialog.tvCode, String.format(this.dialog.retryFormat, seconds)));
        // Enabled only once the count reaches zero, so repeat sends are blocked while the
        // countdown runs.
        dialog.tvCode.setEnabled(this.remainingSeconds <= 0);

        // At zero the formatted text set above is replaced at once, so "00s" is never left
        // showing.
        if (this.remainingSeconds <= 0) {
            dialog.tvCode.setText("重新发送");
        }

    }
}
