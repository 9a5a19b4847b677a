/*
 * Click listener for LoginActivity built on ButterKnife's debounce, so a double tap is handled
 * once; the clicked view goes to onViewClicked.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSendCodeClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginSendCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity =activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
