/*
 * Drives the login screen in two modes chosen by byCode: password mode needs a valid phone and a 6
 * to 16 character password, and code mode needs a valid phone and a non-empty SMS code. Each mode
 * then calls its own LoginPresenter method behind a loading dialog. Getting a code runs a captcha
 * first, and its success leads to onVerifySuccess, which asks the SmsPresenter to send the SMS.
 * Presenter callbacks hide the loading dialog, and a successful login caches the phone number.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.LoginPresenter;
import lannevo.com.bivip.account.presenters.impl.LoginPresenterImpl;
import lannevo.com.bivip.account.view.LoginView;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.share.vp.presenters.SmsPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;
import lannevo.com.bivip.share.vp.view.SmsCallback;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.PrefsUtils;
import lannevo.com.bivip.utils.ToastUtils;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

/**
 * Logs in with phone and password, or with phone and an SMS code sent after a captcha. Leads on
 * to registration and password reset; BaseLoginActivity closes it once the login event arrives.
 */
public class LoginActivity extends BaseLoginActivity implements LoginView, SmsCallback {
    EditText etPhone;
    EditText etPassword;
    EditText etCode;
    TextView btnSendCode;
    TextView tvPasswordLogin;
    TextView tvCodeLogin;
    View llPassword;
    View llCode;
    IconFontTextView tvShowOrHidePassword;

    LoginPresenter loginPresenter;
    private SmsPresenter smsPresenter;
    private boolean byCode;
    /**
     * Starts true, so the first toggle click switches to the visible-password variation.
     */
    private boolean passwordHidden = true;

    @Override
    public int initTitleBar() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Both presenters are created and registered here; onViewClicked and login use them
        // without null checks, so this must run before any click.
        loginPresenter = new LoginPresenterImpl(this);
        smsPresenter = new SmsPresenterImpl(this);
        addPresenter(loginPresenter);
        addPresenter(smsPresenter);
        showMode(false);
    }

    /**
     * Keeps byCode and the two input rows in step; login() reads byCode to pick which field to
     * check and which presenter call to make.
     */
    private void showMode(boolean code) {
        byCode = code;
        llPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        tvPasswordLogin.setSelected(!code);
        tvCodeLogin.setSelected(code);
    }

    /**
     * Spaces are stripped before checking and sending, so "138 0013 8000" becomes "13800138000".
     * Each caller reads the field afresh rather than using a cached value.
     */
    private String phone() {
        return etPhone.getText().toString().replace(" ", "");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvPasswordLogin:
                showMode(false);
                break;
            case R.id.tvCodeLogin:
                showMode(true);
                break;
            case R.id.ivClearPhone:
                etPhone.setText("");
                break;
            case R.id.ivClearPassword:
                etPassword.setText("");
                break;
            case R.id.ivClearCode:
                etCode.setText("");
                break;
            case R.id.tvShowOrHidePassword:
                passwordHidden = !passwordHidden;
                // setInputType replaces the whole type, so TYPE_CLASS_TEXT is combined with the
                // chosen variation every time.
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | (passwordHidden
                        ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                DisplayUtils.moveCursorToEnd(etPassword);
                tvShowOrHidePassword.setIconfontText(passwordHidden ? R.string.iconfont_key_hide : R.string.iconfont_key_show);
                break;
            case R.id.btnSendCode:
                // The phone is checked before the captcha, so no captcha appears for an invalid
                // number.
                if (!NumberFormatUtils.isPhoneNumber(phone())) {
                    ToastUtils.showToast(R.string.error_phone_invalid);
                    return;
                }
                VerifyUtils.startCaptchaVerify(this, new LoginSmsCallback(this));
                break;
            case R.id.btnLogin:
                login();
                break;
            case R.id.tvRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tvForgetPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class)
                        .putExtra("forget_password_title", getString(R.string.forgot_password_title)));
                break;
        }
    }

    private void login() {
        if (!NumberFormatUtils.isPhoneNumber(phone())) {
            ToastUtils.showToast(R.string.error_phone_invalid);
        } else if (byCode && TextUtils.isEmpty(etCode.getText())) {
            ToastUtils.showToast(R.string.error_code_empty);
        } else if (!byCode && (etPassword.getText().length() < 6 || etPassword.getText().length() > 16)) {
            ToastUtils.showToast(R.string.error_password_invalid);
        } else {
            showLoading(getString(R.string.login_loading));
            if (byCode) {
                loginPresenter.loginByThird(phone(), etCode.getText().toString());
            } else {
                loginPresenter.loginByPassword(phone(), etPassword.getText().toString());
            }
        }
    }

    @Override
    public void onLoggedIn() {
        hideLoading();
        // The phone is read again when the callback runs, so any edit made while the request was
        // pending is what gets cached.
        PrefsUtils.putString2("cache_phone", phone());
        ToastUtils.showToast(R.string.login_success);
    }

    @Override
    public void onVerifySuccess() {
        etCode.requestFocus();
        // Focus moves to the code field before the send request; the 2 is passed to the SMS
        // presenter as it stands.
        smsPresenter.sendSms(phone(), 2);
    }

    @Override
    public void onSmsSent() {
        hideLoading();
        ToastUtils.showToast(R.string.register_send_code_success);
    }

    @Override
    public void onCountdown(int remaining) {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise, so this callback may come from any thread.
        runOnUiThread(new CountDownRunnable(this, remaining));
    }

    @Override
    public void onError() {
        hideLoading();
    }
}
