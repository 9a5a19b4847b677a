/*
 * Calls ForgotPasswordActivity.onShowOrHideComfirmPassword for each click that passes
 * ButterKnife's debounce, without passing the view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordConfirmToggleClickListener extends DebouncingOnClickListener {

    final ForgotPasswordActivity_ViewBinding forgotPasswordBinding;

    final ForgotPasswordActivity forgotPasswordActivity;

    ForgotPasswordConfirmToggleClickListener(final ForgotPasswordActivity_ViewBinding forgotPasswordbinding, final ForgotPasswordActivity forgotPasswordactivity) {
        super();
        this.forgotPasswordBinding = forgotPasswordbinding;
        this.forgotPasswordActivity = forgotPasswordactivity;
    }

    @Override
    public void doClick(final View view) {
        // Each accepted click calls the method once. Clicks that arrive before the main thread
        // clears the debounce flag, which every ButterKnife debouncing listener shares, are
        // ignored.
        this.forgotPasswordActivity.onShowOrHideComfirmPassword();
    }
}
