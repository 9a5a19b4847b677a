/*
 * Updates ForgotPasswordActivity's send-code button for one countdown value, which stays fixed for
 * each instance.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.R;

class ForgotPasswordCountdownTask implements Runnable {

    final ForgotPasswordActivity forgotPasswordActivity;

    final int countdown;

    ForgotPasswordCountdownTask(final ForgotPasswordActivity forgotPasswordactivity, final int n) {
        super();
        this.forgotPasswordActivity = forgotPasswordactivity;
        this.countdown = n;
    }

    @Override
    public void run() {
        // A value at or below zero re-enables the button with the plain send-code label. For
        // example, 3 keeps the button disabled and shows the count-down text formatted with 3.
        this.forgotPasswordActivity.btnSendCode.setEnabled(this.countdown <= 0);
        this.forgotPasswordActivity.btnSendCode.setText((this.countdown <= 0) ? this.forgotPasswordActivity.getString(R.string.forgot_password_send_code) : this.forgotPasswordActivity.getString(R.string.login_send_code_count_down, new Object[] { this.countdown }));
    }
}
