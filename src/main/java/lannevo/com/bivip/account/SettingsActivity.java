/*
 * Settings screen offering cache clearing, a user-started version check, an about page and logout.
 * Two presenters are created in initData and handed to the base class: one for version checks and
 * one for logout. Version replies arrive in onBibClick, where the checkingVersion flag decides
 * whether this screen handles the reply or the base class does. Logout is confirmed in a dialog.
 * On success the saved user is cleared, a Notice event is posted and the screen closes.
 */
package lannevo.com.bivip.account;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.SettingsPresenter;
import lannevo.com.bivip.account.presenters.impl.SettingsPresenterImpl;
import lannevo.com.bivip.account.view.SettingsView;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.event.Notice;
import lannevo.com.bivip.model.version.VersionInfo;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.dialog.DialogUpdate;
import lannevo.com.bivip.share.vp.presenters.GetVersionPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.GetVersionPresenterImpl;
import lannevo.com.bivip.utils.file.AppDownloadManage;
import lannevo.com.bivip.utils.file.CacheUtils;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * 设置界面
 */

public class SettingsActivity extends BaseUpdateActivity implements SettingsView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.btnLogout)
    Button btnLogout;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Created in initData and used only by the logout confirmation.
     */
    SettingsPresenter settingsPresenter;
    /**
     * Set only by a tap on the version row and cleared once that reply is handled, so other
     * version replies go to the base class.
     */
    private boolean checkingVersion;
    private GetVersionPresenter getVersionPresenter;

    private void refreshLogoutButton() {

        // The logout button is shown only while a user id is stored; a null or empty id hides it.
        btnLogout.setVisibility(TextUtils.isEmpty(UserSession.getUserId()) ? View.GONE : View.VISIBLE);
    }

    private void clearCache() {

        // After clearing, the label shows the default text rather than a freshly computed size.
        CacheUtils.clearCache(this);
        tvCacheSize.setText(getString(R.string.setting_clear_cache_default_text));
        ToastUtils.showToast(getString(R.string.setting_cache_alerady_clear));
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_settings;
    }


    @Override
    public void onBibClick(VersionInfo versionInfo) {

        if (checkingVersion) {//点击版本检测
            hideLoading();
            // A reply with a nonzero enforce value counts as an update. A null reply or zero means
            // the app is already current. The check time is recorded before the dialog opens.
            if (versionInfo != null && versionInfo.getEnforce() != 0) {
                UserSession.markCheckVersionTime();
                // held as the base's dialog, so the reply's common.version shows no second one
                updateDialog = new DialogUpdate(this, versionInfo);
                updateDialog.show();
            } else {
                ToastUtils.showToast("已是最新版本");
            }
            // Reset on every outcome, so the next reply goes to the base class unless the row is
            // tapped again.
            checkingVersion = false;
        } else {
            super.onBibClick(versionInfo);
        }
    }

    @Override
    public void onError() {
        hideLoading();
        // Hides any loading dialog and always shows the logout-failure text.
        ToastUtils.showToast("退出登录失败！");
    }

    @Override
    public void initData() {
        getVersionPresenter = new GetVersionPresenterImpl(this);
        settingsPresenter = new SettingsPresenterImpl(this);
        addPresenter(getVersionPresenter);
        addPresenter(settingsPresenter);

        tvTitle.setText(R.string.settings_actionbar_title);

        // If reading the cache size throws, the label keeps its layout text and setup continues.
        try {
            tvCacheSize.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshLogoutButton();

        // Shown with a v prefix, for example version name 1.2.0 is displayed as v1.2.0.
        tvVersion.setText(String.valueOf("v" + AppDownloadManage.getVersionName(this)));
    }

    @Override
    public void onLogoutSuccess() {
        hideLoading();
        ToastUtils.showToast("退出登录成功！");
        // Passing null clears the stored user before the Notice event goes out and the screen
        // closes.
        UserSession.saveUser((UserInfo) null);
        org.greenrobot.eventbus.EventBus.getDefault().post(new Notice());
        finish();
    }

    @OnClick(R.id.btnLogout)
    public void onLogout() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.setting_logout)
                .setMessage(R.string.setting_confirm_logout_hint)
                .setPositiveButton(R.string.asset_import_wallet_delete_dialog_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Shows the logout loading text and calls loadSettings; the reply arrives
                        // through onLogoutSuccess or onError.
                        showLoading("退出登录中...");
                        settingsPresenter.loadSettings();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.asset_import_wallet_delete_dialog_negative_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @OnClick({R.id.llClearCache, R.id.llVersionCheck, R.id.llAbout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llClearCache:
                clearCache();
                break;
            case R.id.llVersionCheck:
                // The flag must be set before the request so that onBibClick treats this reply as
                // the user's own check.
                checkingVersion = true;
                showLoading("检查版本中...");
                getVersionPresenter.checkVersion(AppDownloadManage.getVersionName(this));
                // downloadApp runs right after the request is sent, without waiting for the reply.
                downloadApp();
                break;
            case R.id.llAbout:
                // The about page URL carries the current version name as a query, for example
                // ABOUT_URL?version=1.2.0.
                WebViewActivity.openPlainPage(this, getString(R.string.settings_about), ApiService.ABOUT_URL + "?version=" + AppDownloadManage
                        .getVersionName(this));
                break;
        }
    }

}
