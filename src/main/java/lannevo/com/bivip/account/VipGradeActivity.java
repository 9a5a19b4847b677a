/*
 * Screen showing the user's VIP level, picked from UserSession.getRole, under a collapsing app
 * bar. initData sets the level name and icon, pushes the top views down by the status bar height
 * and registers a layout listener and itself as the offset listener. onOffsetChanged then fades
 * the white action bar and the title in as the bar collapses and, at about half opacity, switches
 * the back text, help icon and status-bar icons between white and black. Clicks open the lock or
 * unlock screens, the level rule dialog, or a tip offering customer service.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.dialog.DialogLevelRule;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;

/**
 * Acts as its own AppBarLayout offset listener; initData registers it, so onOffsetChanged only
 * runs after initData.
 */
public class VipGradeActivity extends BaseUpdateActivity implements AppBarLayout.OnOffsetChangedListener {

  @BindView(R.id.tvBack)
  IconFontTextView tvBack;
  @BindView(R.id.ivHelp)
  ImageView ivHelp;
  @BindView(R.id.space)
  View space;
  @BindView(R.id.ivLevel)
  ImageView ivLevel;
  @BindView(R.id.tvLevel)
  TextView tvLevel;
  @BindView(R.id.appbarLayout)
  AppBarLayout appBarLayout;
  @BindView(R.id.action_bar)
  View actionBar;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.ivApply)
  ImageView ivApply;
  @BindView(R.id.bottomView)
  LinearLayout bottomView;

  StorehouseStatusFragment storehouseFragment;

  @Override
  public int initTitleBar() {
    return R.layout.activity_vip_grade;
  }

  /**
   * DrawableCompat.wrap makes the help drawable tintable on older API levels as well; the tint is
   * read from a colour resource id as a ColorStateList and the result set on ivHelp.
   */
  private void tintHelpIcon(int colorId) {
    Drawable icHelp = getResources().getDrawable(R.drawable.help);
    icHelp = android.support.v4.graphics.drawable.DrawableCompat.wrap(icHelp);
    android.support.v4.graphics.drawable.DrawableCompat.setTintList(icHelp, getResources().getColorStateList(colorId));
    ivHelp.setImageDrawable(icHelp);
  }

  @Override protected boolean shouldSkipTitleBar() {
    return true;
  }

  // Fades the action bar and title in as the app bar collapses
  @Override
  public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
    // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses.
    int appHeight = layout.getHeight();
    // dy is appHeight plus the scrolled distance, so appHeight - dy below is minus that distance.
    int dy = Math.abs(appHeight - verticalOffset);
    // A zero height, as before the first layout, would make the ratios meaningless, so nothing
    // changes then.
    if (appHeight != 0) {
      // Example: height 600, action bar 100, offset -250 gives dy 850 and alpha (600 - 850) / 500
      // * 255 = -127.5; the Math.abs calls below drop the sign.
      float alpha = (appHeight - dy) / (float) (appHeight - actionBar.getHeight()) * 255;
      // Same ratio as alpha without the 255 scale; the example above gives -0.5, so the title is
      // half visible.
      float percent = (appHeight - dy) / (float) (appHeight - actionBar.getHeight());
      // Past the appHeight - actionBar height range the values would exceed full opacity, so both
      // are clamped.
      if (Math.abs(alpha) > 255) {
        alpha = 255;
      }
      if (Math.abs(percent) > 1) {
        percent = 1;
      }
      // The bar colour is built from the unsigned alpha and the "ffffff" digits, so the bar goes
      // from clear to opaque white as it collapses.
      String barColor = NumberFormatUtils.formatHexColor((int) Math.abs(alpha), "ffffff");
      actionBar.setBackgroundColor(Color.parseColor(barColor));
      tvTitle.setAlpha(Math.abs(percent));
      // 127 is about half of 255: at or above it the header turns dark (black back text and help
      // icon, dark status icons), below it back to white; the example's 127.5 takes the dark
      // branch.
      if (Math.abs(alpha) >= 127) {
        if (tvBack.getTextColors()
            != ColorStateList.valueOf(android.support.v4.content.ContextCompat.getColor(this, R.color.black))) {
          tvBack.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.black));
          tintHelpIcon(R.color.black);
          StatusBarUtils.setStatusBarDarkIcons(this);
        }
      } else if (tvBack.getTextColors()
          != ColorStateList.valueOf(android.support.v4.content.ContextCompat.getColor(this, R.color.white))) {
        tvBack.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.white));
        tintHelpIcon(R.color.white);
        StatusBarUtils.setStatusBarLightIcons(this);
      }
    }
  }

  @Override
  public void initData() {

    // The title text is set here, but its alpha is set to 0 further down, so it only appears
    // through onOffsetChanged.
    tvTitle.setText(getString(R.string.vip_level));
    String[] levelNames = getResources().getStringArray(R.array.level_array);
    int[] icons = new int[] {
        R.drawable.ic_level_1, R.drawable.ic_level_2, R.drawable.ic_level_3, R.drawable.ic_level_4,
        R.drawable.ic_level_empty
    };
    String levelName;
    int iconId;
    // Roles 1 to 4 pick entry role - 1 of the names and icons, e.g. role 3 gives levelNames[2] and
    // ic_level_3; any other role, 0 or negative included, uses entry 4, so level_array needs at
    // least five entries.
    int role = UserSession.getRole();
    switch (role) {
      case 1:
      case 2:
      case 3:
      case 4:
        levelName = levelNames[role - 1];
        iconId = icons[role - 1];
        break;
      default:
        levelName = levelNames[4];
        iconId = icons[4];
        break;
    }
    ivLevel.setImageResource(iconId);
    tvLevel.setText(levelName);
    tvTitle.setAlpha(0);
    // Role 4 hides the apply icon, so its tip dialog is not reachable for that role.
    if(role==4){
      ivApply.setVisibility(View.GONE);
    }

    // The header starts expanded, so it begins with light status-bar icons on a transparent bar to
    // match the white back text.
    StatusBarUtils.setStatusBarLightIcons(this);
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    // With a transparent status bar, the spacer takes the status bar height and the level icon and
    // text are pushed down by the same amount.
    int statusBarHeight = DisplayUtils.getStatusBarHeight();
    LinearLayout.LayoutParams spaceParams = (LinearLayout.LayoutParams) space.getLayoutParams();
    spaceParams.height = statusBarHeight;
    space.setLayoutParams(spaceParams);
    RelativeLayout.LayoutParams levelParams = (RelativeLayout.LayoutParams) ivLevel.getLayoutParams();
    // The margin is added to the layout's own value, so calling initData a second time would add
    // the status bar height again.
    levelParams.topMargin += statusBarHeight;
    ivLevel.setLayoutParams(levelParams);
    RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tvLevel.getLayoutParams();
    tvParams.topMargin += statusBarHeight;
    tvLevel.setLayoutParams(tvParams);

    appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new VipGradeLayoutListener(this));
    // From here on, each scroll of the app bar calls onOffsetChanged.
    appBarLayout.addOnOffsetChangedListener(this);
  }

  @OnClick({
      R.id.ivHelp, R.id.ivApply, R.id.btnUnlock, R.id.btnLock
  }) public void onClick(View view) {
    // ivApply is the only listed id without a case, so default handles it, showing a tip dialog
    // whose action goes to VipGradeServiceClickListener.
    switch (view.getId()) {
      case R.id.btnLock:
        startActivity(new Intent(this, SendLockStorehouseActivity.class));
        break;
      case R.id.btnUnlock:
        startActivity(new Intent(this, SendUnLockStorehouseActivity.class));
        break;
      case R.id.ivHelp:
        new DialogLevelRule(VipGradeActivity.this).show();
        break;
      default:
        new DialogTip(VipGradeActivity.this, getString(R.string.tip),
            getString(R.string.asset_storehouse_apply_tip),
            getString(R.string.mine_contact_customer_service), new VipGradeServiceClickListener(this)).show();
        break;
    }
  }

  /**
   * Adds a one-shot layout listener: on the first layout pass it removes itself, using the API 16
   * method name where the platform has it, then sets the white header look unless the back text
   * already reports white.
   */
  final void observeAppBarLayout() {
    appBarLayout.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            if (Build.VERSION.SDK_INT >= 16) {
              appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
              appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            if (tvBack.getTextColors() != ColorStateList.valueOf(
                android.support.v4.content.ContextCompat.getColor(VipGradeActivity.this, R.color.white))) {
              tvBack.setTextColor(android.support.v4.content.ContextCompat.getColor(VipGradeActivity.this, R.color.white));
              tintHelpIcon(R.color.white);
              StatusBarUtils.setStatusBarLightIcons(VipGradeActivity.this);
            }
          }
        });
  }
}
