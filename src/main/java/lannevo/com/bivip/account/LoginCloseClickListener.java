/*
 * Click listener for LoginActivity; ButterKnife's debounce ignores taps until its re-enable post
 * runs, and accepted ones reach onViewClicked with the view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCloseClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginCloseClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity =activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
