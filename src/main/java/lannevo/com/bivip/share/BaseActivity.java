/*
 * Shared activity base that sets up the title bar and status bar each time content is set, keeps
 * the font scale at 1, and listens on the default EventBus for the forced-logout Coupon event.
 * onCreate registers with EventBus and onDestroy unregisters, so the Coupon subscriber only runs
 * between those two calls. After setContentView, onContentChanged attaches the back listener and
 * fills in the title. Unless shouldSkipTitleBar returns true, it then applies getStatusBarColor
 * with dark status text.
 */
package lannevo.com.bivip.share;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.event.Coupon;
import lannevo.com.bivip.event.Notice;
import lannevo.com.bivip.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {
  /**
   * Both views are optional: a layout without R.id.tvBack or R.id.tvTitle is left as it is, and a
   * null or empty getTitleText keeps the title from the layout.
   */
  private void initTitleBar() {

    View viewBack = findViewById(R.id.tvBack);
    if (viewBack != null) {
      viewBack.setOnClickListener(new BackClickListener(this));
    }

    TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
    if (tvTitle != null && !TextUtils.isEmpty(getTitleText())) {
      tvTitle.setText(getTitleText());
    }
  }

  public void applyStatusBar(int color, boolean isStatusFontDark) {
    StatusBarUtils.init(this);
    StatusBarUtils.setColor(this, color, 0);

    if (isStatusFontDark) {
      StatusBarUtils.setDarkFont(this);
    } else {
      StatusBarUtils.setLightFont(this);
    }
  }

  // Keeps the font scale at 1 regardless of the system font size setting.
  @Override
  public Resources getResources() {
    // The configuration is only rewritten when the scale differs from 1, so later calls skip
    // updateConfiguration.
    Resources resources = super.getResources();
    if (resources != null) {
      final float fontScale = resources.getConfiguration().fontScale;
      if (fontScale != 1) {
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
      }
    }
    return resources;
  }

  /**
   * Return true when the subclass sets its own status bar; the back button and title are still set
   * up in either case.
   */
  protected boolean shouldSkipTitleBar() {
    return false;
  }

  protected int getStatusBarColor() {
    return ContextCompat.getColor(this, android.R.color.white);
  }

  protected String getTitleText() {
    return null;
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    initTitleBar();
    if (!shouldSkipTitleBar()) {
      applyDefaultStatusBar();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Every registered BaseActivity receives this event. Each one clears the stored user;
   * MainActivity posts Notice and opens LoginActivity, SplashActivity stays open, and any other
   * activity finishes, so the stack unwinds.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onForceForceLogoutEvent(Coupon coupon) {
    UserSession.saveUser((UserInfo) null);
    if (this instanceof MainActivity) {
      EventBus.getDefault().post(new Notice());
      startActivity(new Intent(this, LoginActivity.class));
    } else if (!(this instanceof SplashActivity)) {
      finish();
    }
  }

  protected void applyDefaultStatusBar() {
    applyStatusBar(getStatusBarColor(), true);
  }
}
