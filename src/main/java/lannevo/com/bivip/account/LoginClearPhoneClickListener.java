/*
 * Debounced LoginActivity click listener; once ButterKnife's DebouncingOnClickListener lets a
 * click through, doClick forwards the clicked view to the activity's onViewClicked.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClearPhoneClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginClearPhoneClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity =activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
