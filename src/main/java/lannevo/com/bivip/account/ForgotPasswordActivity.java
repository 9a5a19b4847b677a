/*
 * Resets a password by phone number. An SMS code is requested after a captcha check, and then the
 * phone, the new password and the code go to a reset presenter. initData creates both presenters,
 * one for SMS and one for the reset, and registers them with the lifecycle. With no user id the
 * phone field stays editable and is prefilled from the cached phone; with a user id it is locked
 * to that id. Spaces are stripped from the phone before every check and request, so "123 456" is
 * handled as "123456".
 */
package lannevo.com.bivip.account;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xw.repo.XEditText;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.ForgotPasswordPresenter;
import lannevo.com.bivip.account.presenters.impl.ForgotPasswordPresenterImpl;
import lannevo.com.bivip.account.view.CountdownListener;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.share.vp.presenters.SmsPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;
import lannevo.com.bivip.share.vp.view.SmsCallback;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.encryption.VerifyUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.PrefsUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class ForgotPasswordActivity extends BaseLoginActivity implements CountdownListener, SmsCallback {
  @BindView(R.id.etPhone)
  XEditText etPhone;

  @BindView(R.id.rlLayout)
  RelativeLayout rlLayout;

  @BindView(R.id.btnSendCode)
  TextView btnSendCode;

  @BindView(R.id.etCode)
  EditText etCode;

  @BindView(R.id.line)
  View line;

  @BindView(R.id.etNewPassword)
  EditText etNewPassword;

  @BindView(R.id.etConfirmNewPassword)
  EditText etConfirmNewPassword;

  @BindView(R.id.tvHint)
  TextView tvHint;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.tvShowOrHidePassword)
  IconFontTextView tvShowOrHidePassword;

  @BindView(R.id.tvShowOrHideConfirmPassword)
  IconFontTextView tvShowOrHideConfirmPassword;

  /**
   * Read from the launching intent's forget_password_title extra, and also returned by
   * getTitleText.
   */
  private String title;
  /**
   * Both flags start true to match the masked fields. Each toggle flips its flag, then derives the
   * input type and the icon from it.
   */
  private boolean passwordHidden = true;
  private boolean confirmPasswordHidden = true;

  ForgotPasswordPresenter resetPresenter;
  private SmsPresenter smsPresenter;


  @Override
  public int initTitleBar() {
    return R.layout.activity_forgot_password;
  }

  @Override
  protected String getTitleText() {
    return title;
  }

  @Override
  public void initData() {
    title = getIntent().getStringExtra("forget_password_title");
    tvTitle.setText(title);

    // With a user id the phone field shows that id, is disabled and hides the hint. Without one
    // the field is editable, the hint is shown and the sign-in background is used.
    if (TextUtils.isEmpty(UserSession.getUserId())) {
      etPhone.setEnabled(true);
      tvHint.setText(R.string.hint_forget_pwd);
      rlLayout.setBackgroundResource(R.drawable.bgi_signin);
    } else {
      etPhone.setText(UserSession.getUserId());
      etPhone.setEnabled(false);
      tvHint.setVisibility(View.GONE);
      line.setVisibility(View.VISIBLE);
    }

    smsPresenter = new SmsPresenterImpl(this);
    getLifecycle().addObserver(smsPresenter);

    resetPresenter = new ForgotPasswordPresenterImpl(this);
    getLifecycle().addObserver(resetPresenter);

    // Without a user id the last phone that logged in is filled in. The cursor is then placed at
    // the end.
    if (TextUtils.isEmpty(UserSession.getUserId())) {
      etPhone.setText(PrefsUtils.getString("cache_phone",""));
    }
    etPhone.setSelection(etPhone.getText().length());
  }

  @Override
  public void onSmsSent() {
    hideLoading();
    ToastUtils.showToast(R.string.forgot_password_send_code_success);
  }

  @Override
  public void onResetSuccess() {
    ToastUtils.showToast(R.string.forgot_password_reset_success);
    finish();
  }

  @Override
  public void onError() {
    hideLoading();
  }

  @Override
  public void onCountdown(int countdown) {
    // Each tick is posted with runOnUiThread, so the task's view updates run on the main thread
    // whichever thread calls onCountdown.
    runOnUiThread(new ForgotPasswordCountdownTask(this,countdown));
  }

  /**
   * 发送短信验证码
   */
  @Override
  public void requestSmsCode() {
    // The phone is stripped of spaces, matching the form that onSendCode validated; the constant
    // is forwarded unchanged.
    smsPresenter.sendSms(etPhone.getText().toString().replace(" ", ""), 3);
  }

  @OnClick(R.id.btnChangePassword)
  public void onResetPassword() {
    // Checks run in order: phone, code present, password length 6 to 16 inclusive, then
    // confirmation match. For example, a 5- or 17-character password is rejected, while 6 or 16
    // characters pass.
    if (!NumberFormatUtils.isPhoneNumber(etPhone.getText().toString().replace(" ", ""))) {
      ToastUtils.showToast(R.string.error_phone_invalid);
      return;
    }

    if (TextUtils.isEmpty(etCode.getText())) {
      ToastUtils.showToast(R.string.error_code_empty);
      return;
    }

    if (etNewPassword.getText().length() < 6 || etNewPassword.getText().length() > 16) {
      ToastUtils.showToast(R.string.error_password_invalid);
      return;
    }

    // The strings are compared exactly, so a trailing space in only one field counts as a
    // mismatch.
    if (!etNewPassword.getText().
        toString().equals(etConfirmNewPassword.getText().toString())) {
      ToastUtils.showToast(R.string.error_password_confirm);
      return;
    }

    // Only the phone is normalised; the password and the code are sent exactly as typed.
    resetPresenter.resetPassword(etPhone.getText().toString().replace(" ", ""),
        etNewPassword.getText().toString(), etCode.getText().toString());
  }

  /**
   * 发送短信验证码事件
   */
  @OnClick(R.id.btnSendCode)
  public void onSendCode() {
    if (!NumberFormatUtils.isPhoneNumber(etPhone.getText().
        toString().replace(" ", ""))) {
      ToastUtils.showToast(R.string.error_phone_invalid);
      return;
    }

    // A valid number does not send the SMS directly; captcha verification runs first, with a
    // callback that holds this activity.
    VerifyUtils.startCaptchaVerify(this, new ForgotPasswordSmsCodeCallback(this));
  }


  @OnClick(R.id.tvShowOrHidePassword)
  public void onShowOrHidePassword() {
    passwordHidden = !passwordHidden;
    // TYPE_CLASS_TEXT is combined with either the password or the visible-password variation, and
    // then the cursor is put back at the end of the text.
    etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | (passwordHidden ? InputType
        .TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
    DisplayUtils.moveCursorToEnd(etNewPassword);
    tvShowOrHidePassword.setIconfontText(passwordHidden ? R.string.iconfont_key_hide : R.string.iconfont_key_show);

  }

  @OnClick(R.id.tvShowOrHideConfirmPassword)
  public void onShowOrHideComfirmPassword() {
    // Same toggle for the confirmation field, with its own flag, so each field is shown or hidden
    // on its own.
    confirmPasswordHidden = !confirmPasswordHidden;
    etConfirmNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | (confirmPasswordHidden ? InputType
        .TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
    DisplayUtils.moveCursorToEnd(etConfirmNewPassword);
    tvShowOrHideConfirmPassword.setIconfontText(confirmPasswordHidden ? R.string.iconfont_key_hide : R.string.iconfont_key_show);
  }
}
