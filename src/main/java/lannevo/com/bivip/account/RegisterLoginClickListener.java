/*
 * Calls RegisterActivity.onLogin for each click that passes ButterKnife's debounce.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterLoginClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding registerBinding;

    final RegisterActivity registerActivity;

    RegisterLoginClickListener(final RegisterActivity_ViewBinding registerbinding, final RegisterActivity registeractivity) {
        super();
        this.registerBinding = registerbinding;
        this.registerActivity = registeractivity;
    }

    @Override
    public void doClick(final View view) {
        // The view is ignored because onLogin takes no arguments. Clicks that arrive before the
        // main thread resets the shared debounce flag are dropped.
        this.registerActivity.onLogin();
    }
}
