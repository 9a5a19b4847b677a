/*
 * Calls RegisterActivity.onRegister for each click that gets through ButterKnife's debounce.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding registerBinding;

    final RegisterActivity registerActivity;

    RegisterSubmitClickListener(final RegisterActivity_ViewBinding registerbinding, final RegisterActivity registeractivity) {
        super();
        this.registerBinding = registerbinding;
        this.registerActivity = registeractivity;
    }

    @Override
    public void doClick(final View view) {
        // No view reaches onRegister. The debounce filters only clicks that arrive before the main
        // thread runs its reset.
        this.registerActivity.onRegister();
    }
}
