/*
 * Triggers ForgotPasswordActivity.onResetPassword from a debounced click on the reset control.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordResetClickListener extends DebouncingOnClickListener {

    final ForgotPasswordActivity_ViewBinding forgotPasswordBinding;

    final ForgotPasswordActivity forgotPasswordActivity;

    ForgotPasswordResetClickListener(final ForgotPasswordActivity_ViewBinding forgotPasswordbinding, final ForgotPasswordActivity forgotPasswordactivity) {
        super();
        this.forgotPasswordBinding = forgotPasswordbinding;
        this.forgotPasswordActivity = forgotPasswordactivity;
    }

    @Override
    public void doClick(final View view) {
        // No view or input is passed, so onResetPassword has to take any form state it needs from
        // the activity. Rapid repeat clicks are filtered before they reach it.
        this.forgotPasswordActivity.onResetPassword();
    }
}
