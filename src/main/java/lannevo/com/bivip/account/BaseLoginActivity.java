/*
 * Base for login screens: it returns true from shouldSkipTitleBar, sets dark status-bar icons on a
 * transparent status bar, and closes the screen when an Order event arrives, posting a Bank event
 * first.
 */
package lannevo.com.bivip.account;

import android.graphics.Color;
import android.os.Bundle;

import lannevo.com.bivip.event.Bank;
import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLoginActivity extends BaseUpdateActivity {

  @Override protected boolean shouldSkipTitleBar() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarDarkIcons(this);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
  }

  /**
   * MAIN thread mode makes EventBus deliver on the UI thread, so finish() runs there whichever
   * thread posted the Order.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(Order event) {
    org.greenrobot.eventbus.EventBus.getDefault().post(new Bank());
    finish();
  }
}
