/*
 * Forwards debounced clicks to RegisterActivity.onSendCode without the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSendCodeClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding registerBinding;

    final RegisterActivity registerActivity;

    RegisterSendCodeClickListener(final RegisterActivity_ViewBinding registerbinding, final RegisterActivity registeractivity) {
        super();
        this.registerBinding = registerbinding;
        this.registerActivity = registeractivity;
    }

    @Override
    public void doClick(final View view) {
        // Apart from the debounce, nothing here stops repeated sends. RegisterCountdownTask
        // separately keeps btnSendCode disabled while its count is above zero.
        this.registerActivity.onSendCode();
    }
}
