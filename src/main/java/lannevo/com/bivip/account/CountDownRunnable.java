/*
 * Sets LoginActivity's send-code button for one countdown value: at zero or below it is enabled
 * with the plain label, otherwise disabled and showing the seconds left, e.g. 30.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.R;

class CountDownRunnable implements Runnable {
  final LoginActivity activity;
  final int second;

  CountDownRunnable(LoginActivity activity,int second) {
    this.activity = activity;
    this.second = second;
  }

  @Override
  public void run() {
      activity.btnSendCode.setEnabled(second<=0);
      activity.btnSendCode.setText(second <=0 ?activity.getString(R.string.login_send_code)
          : activity.getString(R.string.login_send_code_count_down,second));
  }
}
