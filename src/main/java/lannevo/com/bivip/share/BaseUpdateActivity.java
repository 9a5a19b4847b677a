/*
 * Activity base that builds the screen, checks the app version and shows dialogs for forced
 * updates and forced logouts. EventBus delivers ItemWrapper and CallbackHolder events to every
 * registered instance, and each handler acts only when this activity is on top of its task. The
 * loading dialog is created lazily. While it exists, a NetStatusReceiver registered under a fixed
 * action can dismiss it. hideLoading or onDestroy then releases both the dialog and the receiver.
 */
package lannevo.com.bivip.share;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.broadcast.ReceiverRegistry;
import lannevo.com.bivip.event.CallbackHolder;
import lannevo.com.bivip.event.ItemWrapper;
import lannevo.com.bivip.model.version.VersionInfo;
import lannevo.com.bivip.network.ResultParcel;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.share.dialog.DialogUpdate;
import lannevo.com.bivip.share.dialog.LoadingDialog;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;
import lannevo.com.bivip.share.vp.presenters.GetVersionPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.GetVersionPresenterImpl;
import lannevo.com.bivip.share.vp.view.VersionCallback;
import lannevo.com.bivip.utils.file.AppDownloadManage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply initTitleBar (the layout id) and initData, both used in onCreate. Provides the
 * version-check presenter, one shared loading dialog and permission requests.
 */
public abstract class BaseUpdateActivity extends BaseActivity implements VersionCallback {
  private GetVersionPresenter presenter;
  /**
   * Shared with NetStatusReceiver; null means no dialog has been built since the last hideLoading
   * or onDestroy.
   */
  protected LoadingDialog loadingDialog;
  private NetStatusReceiver netStatusReceiver;
  private DialogTip tipDialog;
  /**
   * Holds the last update dialog shown; while it is visible, no second update dialog is opened.
   */
  protected DialogUpdate updateDialog;

  /**
   * Builds a new non-cancelable tip that shows the server message. Its only button posts Coupon
   * through LogoutClickListener, and BaseActivity turns that into a logout.
   */
  void showTipDialog(ResultParcel callback) {
    tipDialog = new DialogTip(this, callback.getMsg(), new LogoutClickListener(this));
    tipDialog.setShowCancel(false);
    tipDialog.setCanceledOnTouchOutside(false);
    tipDialog.show();
  }

  /**
   * Enforce 0 never opens a dialog. Enforce 1 opens one only when shouldCheckVersion allows it,
   * and then records the check time. Any other value opens one every time; for example, enforce 2
   * shows the dialog even right after a check.
   */
  void showUpdateDialog(VersionInfo model) {
    if (model == null) {
      return;
    }
    if (model.getEnforce() == 0) {
      return;
    }
    if (model.getEnforce() == 1 && !UserSession.shouldCheckVersion()) {
      return;
    }
    UserSession.markCheckVersionTime();
    updateDialog = new DialogUpdate(this, model);
    updateDialog.show();
  }

  public abstract int initTitleBar();

  /**
   * Same enforce rules as showUpdateDialog, but it returns early unless this activity is on top
   * and no update dialog is already visible.
   */
  @Override
  public void onBibClick(VersionInfo model) {
    if (!isTopActivity(getClass(), this)) {
      return;
    }
    if (updateDialog != null && updateDialog.isShowing()) {
      return;
    }
    if (model == null) {
      return;
    }
    if (model.getEnforce() == 0) {
      return;
    }
    if (model.getEnforce() == 1 && !UserSession.shouldCheckVersion()) {
      return;

    }
    UserSession.markCheckVersionTime();
    updateDialog = new DialogUpdate(this, model);
    updateDialog.show();
  }

  /**
   * The handler gets the same code, so a denial dialog can refer back to this request; results
   * come in through onRequestPermissionsResult.
   */
  public void requestPermissions2(PermissionCallback callback, int code, String... permissions) {
    com.b.a.a_2.requestPermissions(this, code, permissions, new PermissionResultHandler(this, callback, code));
  }

  public void addPresenter(BasePresenter presenter) {
    this.getLifecycle().addObserver(presenter);
  }

  /**
   * The first call builds the dialog with the given timeout listener and registers the network
   * receiver; later calls reuse that dialog, so their listener argument has no effect. A null or
   * empty msg keeps the previous text, and nothing is shown once the activity is finishing.
   */
  public void showLoadingDialog(String msg, LoadingDialog.LoadingTimeoutListener listener) {
    if (loadingDialog == null) {

      loadingDialog = new LoadingDialog(this, listener);
      loadingDialog.setCancelable(false);
      netStatusReceiver = new NetStatusReceiver(this);
      ReceiverRegistry.getInstance(BaseUpdateActivity.this)
          .register("lannevo.com.bivip.broadcast.net_status_change", netStatusReceiver);
      loadingDialog.setCanceledOnTouchOutside(false);
    }
    if (!TextUtils.isEmpty(msg)) {
      loadingDialog.setMessage(msg);
    }

    if (!loadingDialog.isShowing() && !isFinishing()) {

      loadingDialog.show();
    }
  }

  /**
   * Asks ActivityManager for the top activity of the most recent task and compares class names;
   * returns false when the service is not available.
   */
  protected boolean isTopActivity(Class clss, Context context) {
    boolean isTop = false;
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager != null) {
      isTop = activityManager.getRunningTasks(1).get(0).topActivity.getClassName().equals(clss.getName());
    }
    return isTop;
  }

  /**
   * Only a visible dialog is torn down. If the dialog exists but was already dismissed, for
   * example by NetStatusReceiver, the instance and the receiver stay, and the next
   * showLoadingDialog reuses them.
   */
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
      ReceiverRegistry.getInstance(BaseUpdateActivity.this).unregister("lannevo.com.bivip.broadcast.net_status_change", netStatusReceiver);
    }
  }

  public void showLoading(String msg) {
    showLoadingDialog(msg, null);
  }

  public abstract void initData();

  public void onReady() {
  }

  /**
   * Subclasses return true so that downloadApp starts a version check; the default keeps it off.
   */
  public boolean needsAppDownload() {
    return false;
  }

  /**
   * Shows the logout tip only in the top activity, skipping splash and ad screens and any tip
   * already open. Calls from another thread are posted to the UI thread, where the runnable calls
   * showTipDialog directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCommonForceLogoutEvent(CallbackHolder event) {
    if (!isTopActivity(getClass(), this)) {
      return;
    }
    if (this instanceof SplashActivity) {
      return;
    }
    if (this instanceof AdActivity) {
      return;
    }
    if (tipDialog != null && tipDialog.isShowing()) {
      return;
    }
    if (Thread.currentThread() != getMainLooper().getThread()) {
      runOnUiThread(new ForceLogoutRunnable(this, event));
      return;
    }
    showTipDialog(event.getCallback());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(initTitleBar());
    ButterKnife.bind(this);
    presenter = new GetVersionPresenterImpl(this);
    getLifecycle().addObserver(presenter);
    initData();
  }

  /**
   * Unlike hideLoading, this dismisses the dialog even when it is hidden and always unregisters
   * the receiver, so neither outlives the window.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
      ReceiverRegistry.getInstance(BaseUpdateActivity.this).unregister("lannevo.com.bivip.broadcast.net_status_change", netStatusReceiver);
    }
  }

  /**
   * Works like the logout handler but for ItemWrapper events, and is blocked by an open update
   * dialog instead of an open tip dialog.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onForeUpdateEvent(ItemWrapper event) {
    if (!isTopActivity(getClass(), this)) {
      return;
    }
    if (this instanceof SplashActivity) {
      return;
    }
    if (this instanceof AdActivity) {
      return;
    }
    if (updateDialog != null && updateDialog.isShowing()) {
      return;
    }
    if (Thread.currentThread() != getMainLooper().getThread()) {
      runOnUiThread(new ForeUpdateRunnable(this, event));
      return;
    }
    showUpdateDialog(event.getItem());
  }

  /**
   * The permission helper handles the result first, then the framework's default handling runs.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    com.b.a.a_2.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * presenter is created in onCreate, so this must not run before onCreate; the current version
   * name comes from AppDownloadManage.
   */
  public void downloadApp() {
    if (needsAppDownload()) {
      presenter.checkVersion(AppDownloadManage.getVersionName(this));
    }
  }

  public void showLoading2() {
    showLoadingDialog(null, null);
  }

  /**
   * overridePendingTransition only affects the transition just started by startActivity or finish,
   * so call these right after one of them.
   */
  public void animateEnterFromRight() {
    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }

  /**
   * Pairs with animateExitToBottom, which AnimatedFinishActivity runs on finish.
   */
  public void animateEnterFromBottom() {
    overridePendingTransition(R.anim.push_bottom_in, R.anim.anim_fade_null);
  }

  public void animateExitToBottom() {
    overridePendingTransition(R.anim.anim_fade_null, R.anim.push_bottom_out);
  }

  public boolean isUpdateDialogShowing() {
    return updateDialog != null && updateDialog.isShowing();
  }

  public interface PermissionCallback {
    void onPermissionGranted();
  }
}
