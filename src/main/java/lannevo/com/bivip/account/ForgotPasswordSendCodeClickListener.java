/*
 * Starts the send-code step by calling ForgotPasswordActivity.onSendCode after ButterKnife's
 * debounce accepts the click.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordSendCodeClickListener extends DebouncingOnClickListener {

    final ForgotPasswordActivity_ViewBinding forgotPasswordBinding;

    final ForgotPasswordActivity forgotPasswordActivity;

    ForgotPasswordSendCodeClickListener(final ForgotPasswordActivity_ViewBinding forgotPasswordbinding, final ForgotPasswordActivity forgotPasswordactivity) {
        super();
        this.forgotPasswordBinding = forgotPasswordbinding;
        this.forgotPasswordActivity = forgotPasswordactivity;
    }

    @Override
    public void doClick(final View view) {
        // onSendCode receives no view. Apart from the debounce, any guard against repeated sends
        // is left to the activity.
        this.forgotPasswordActivity.onSendCode();
    }
}
