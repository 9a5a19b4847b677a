/*
 * Sets RegisterActivity's send-code button for a single countdown value that is captured at
 * construction.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.R;

class RegisterCountdownTask implements Runnable {

    final RegisterActivity registerActivity;

    final int remainingSeconds;

    RegisterCountdownTask(final RegisterActivity registeractivity, final int n) {
        super();
        this.registerActivity = registeractivity;
        this.remainingSeconds = n;
    }

    @Override
    public void run() {
        // Zero or below enables the button with the register send-code label. For example, 60
        // disables it and shows the count-down text formatted with 60. The task touches views, so
        // it must run on the UI thread.
        this.registerActivity.btnSendCode.setEnabled(this.remainingSeconds <= 0);
        this.registerActivity.btnSendCode.setText((this.remainingSeconds <= 0) ? this.registerActivity.getString(R.string.register_send_code) : this.registerActivity.getString(R.string.register_send_code_count_down, new Object[] { this.remainingSeconds }));
    }
}
