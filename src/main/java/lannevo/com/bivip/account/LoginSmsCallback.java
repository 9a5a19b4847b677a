/*
 * Callback for the verification step before a code login: on success it shows a loading message
 * and calls loginByCode with SecurityVerifyTask's stored verifyResult, the returned smsId and
 * "login"; on failure it toasts the message.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.share.vp.SecurityVerifyTask;
import lannevo.com.bivip.utils.encryption.VerifyUtils;
import lannevo.com.bivip.utils.ToastUtils;

class LoginSmsCallback implements VerifyUtils.VerifyCallback {
  final LoginActivity activity;

  LoginSmsCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String smsId) {
    activity.showLoading("发送验证码中...");
    activity.loginPresenter.loginByCode(SecurityVerifyTask.verifyResult, smsId, "login");
  }

  @Override
  public void onFailure(String msg) {
    ToastUtils.showToast(msg);
  }
}
