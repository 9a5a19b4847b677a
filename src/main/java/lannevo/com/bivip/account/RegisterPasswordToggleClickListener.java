/*
 * Runs two RegisterActivity handlers for one debounced click: onShowOrHidePassword and then
 * onViewClicked.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPasswordToggleClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding registerBinding;

    final RegisterActivity registerActivity;

    RegisterPasswordToggleClickListener(final RegisterActivity_ViewBinding registerbinding, final RegisterActivity registeractivity) {
        super();
        this.registerBinding = registerbinding;
        this.registerActivity = registeractivity;
    }

    @Override
    public void doClick(final View view) {
        // The order is fixed: the show-or-hide handler runs first, so onViewClicked sees whatever
        // state that first call left behind.
        this.registerActivity.onShowOrHidePassword();
        this.registerActivity.onViewClicked();
    }
}
