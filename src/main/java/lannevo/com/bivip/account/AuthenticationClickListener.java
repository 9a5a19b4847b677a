/*
 * Turns a click on an authentication screen control into a call to
 * AuthenticationActivity.onViewClicked, once ButterKnife's debouncing filter lets it through.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationClickListener extends DebouncingOnClickListener {

    final AuthenticationActivity_ViewBinding authenticationBinding;

    final AuthenticationActivity authenticationActivity;

    AuthenticationClickListener(final AuthenticationActivity_ViewBinding authenticationbinding, final AuthenticationActivity authenticationactivity) {
        super();
        this.authenticationBinding = authenticationbinding;
        this.authenticationActivity = authenticationactivity;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so onViewClicked decides what to do from the
        // view it receives.
        this.authenticationActivity.onViewClicked(view);
    }
}
