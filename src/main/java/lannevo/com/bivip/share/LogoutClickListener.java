/*
 * Button handler for the forced-logout tip: it posts a Coupon event, and each registered
 * BaseActivity handles that by clearing the stored user.
 */
package lannevo.com.bivip.share;

import android.view.View;

import lannevo.com.bivip.event.Coupon;

import org.greenrobot.eventbus.EventBus;

class LogoutClickListener implements View.OnClickListener {
  final BaseUpdateActivity activity;

  LogoutClickListener(BaseUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    EventBus.getDefault().post(new Coupon());
  }
}
