/*
 * Sends each click that gets through ButterKnife's debounce to
 * ForgotPasswordActivity.onShowOrHidePassword, and ignores which view was clicked.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordPasswordToggleClickListener extends DebouncingOnClickListener {

    final ForgotPasswordActivity_ViewBinding forgotPasswordBinding;

    final ForgotPasswordActivity forgotPasswordActivity;

    ForgotPasswordPasswordToggleClickListener(final ForgotPasswordActivity_ViewBinding forgotPasswordbinding, final ForgotPasswordActivity forgotPasswordactivity) {
        super();
        this.forgotPasswordBinding = forgotPasswordbinding;
        this.forgotPasswordActivity = forgotPasswordactivity;
    }

    @Override
    public void doClick(final View view) {
        // This listener calls the password handler, not the confirm-field one. The debounce flag
        // is shared, so if both toggles are tapped before the main thread resets it, only the
        // first tap runs.
        this.forgotPasswordActivity.onShowOrHidePassword();
    }
}
