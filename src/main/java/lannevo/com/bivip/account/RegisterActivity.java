/*
 * Registration screen that checks a phone number, SMS code and password locally before passing
 * them, with an optional invite code, to a register presenter. Sending a code goes through a
 * captcha step first. Results come back through the RegisterView and SmsCallback methods below.
 * Both presenters are created in initData and destroyed in onDestroy, so the handlers that use
 * them rely on initData having run.
 */
package lannevo.com.bivip.account;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.RegisterPresenter;
import lannevo.com.bivip.account.presenters.impl.RegisterPresenterImpl;
import lannevo.com.bivip.account.view.RegisterView;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.share.vp.presenters.SmsPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;
import lannevo.com.bivip.share.vp.view.SmsCallback;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.encryption.VerifyUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class RegisterActivity extends BaseLoginActivity implements RegisterView, SmsCallback {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnSendCode)
    TextView btnSendCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.tvShowOrHidePassword)
    IconFontTextView tvShowOrHidePassword;


    /**
     * Starts true, so the first tap on the icon reveals the password and the next one masks it
     * again.
     */
    private boolean passwordHidden = true;
    private SmsPresenter smsPresenter;
    RegisterPresenter registerPresenter;

    private void startCountdown() {
        // Hands getInstall a callback bound to this activity; it runs once, at the end of
        // initData.
        com.c.a.a_2.getInstall(new RegisterInstallDataCallback(this));
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_register;
    }

    @Override
    public void onCountdown(int countdown) {
        // RegisterCountdownTask goes through runOnUiThread, so views can be updated even if this
        // callback arrives on a background thread.
        runOnUiThread(new RegisterCountdownTask(this, countdown));
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void initData() {
        smsPresenter = new SmsPresenterImpl(this);
        registerPresenter = new RegisterPresenterImpl(this);
        startCountdown();
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.login_account);
    }

    @Override
    public void onSmsSent() {
        hideLoading();
        ToastUtils.showToast(R.string.register_send_code_success);
    }

    @Override
    public void onRegisterSuccess() {
        hideLoading();
        ToastUtils.showToast(R.string.register_success);
        finish();
    }

    @Override
    public void requestSmsCode() {
        // Focus moves to the code field so the code can be typed as soon as it arrives. Spaces are
        // stripped from the phone number the same way as in the validation checks.
        etCode.requestFocus();
        smsPresenter.sendSms(etPhone.getText().toString().replace(" ", ""), 1);
    }

    @Override
    protected void onDestroy() {
        // Presenters are released before the base class tears down the activity.
        smsPresenter.destroy();
        registerPresenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.btnLogin)
    public void onLogin() {
        onBackPressed();
    }

    @OnClick(R.id.btnRegister)
    public void onRegister() {
        // Checks run in order and stop at the first failure, each with its own toast: phone, then
        // code, then password length. Spaces are removed first, so "138 0000 0000" is tested as
        // "13800000000".
        if (!NumberFormatUtils.isPhoneNumber(etPhone.getText().toString().replace(" ", ""))) {
            ToastUtils.showToast(R.string.error_phone_invalid);
        } else if (TextUtils.isEmpty(etCode.getText())) {
            ToastUtils.showToast(R.string.error_code_empty);
        } else if (etPassword.getText().length() < 6 || etPassword.getText().length() > 16) {
            ToastUtils.showToast(R.string.error_password_invalid);
        } else {
            // The registration is recorded for statistics before the request goes out. The invite
            // code is sent even when it is empty.
            StatTracker.trackRegister(this);
            showLoading("注册中...");
            registerPresenter.register(etPhone.getText().toString().replace(" ", ""), etCode.getText()
                    .toString(), etPassword.getText().toString(), etInviteCode.getText().toString());
        }
    }

    @OnClick(R.id.btnSendCode)
    public void onSendCode() {
        // The phone number is checked before the captcha, so a bad number never opens it. No SMS
        // is requested here; the captcha callback receives this activity instead.
        if (!NumberFormatUtils.isPhoneNumber(etPhone.getText().toString().replace(" ", ""))) {
            ToastUtils.showToast(R.string.error_phone_invalid);
            return;
        }
        VerifyUtils.startCaptchaVerify(this, new RegisterSmsCodeCallback(this));
    }

    @OnClick(R.id.tvShowOrHidePassword)
    public void onViewClicked() {
    }

    @OnClick(R.id.tvShowOrHidePassword)
    public void onShowOrHidePassword() {
        passwordHidden = !passwordHidden;
        // A variation flag alone is not a full input type, so it is combined with TYPE_CLASS_TEXT.
        // The masked state uses TYPE_TEXT_VARIATION_PASSWORD and the shown state uses
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        etPassword.setInputType((passwordHidden ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                | InputType.TYPE_CLASS_TEXT);
        // Changing the input type can move the cursor, so it is put back at the end of the entered
        // text.
        DisplayUtils.moveCursorToEnd(etPassword);
        tvShowOrHidePassword.setIconfontText(passwordHidden ? R.string.iconfont_key_hide : R.string.iconfont_key_show);
    }
}
