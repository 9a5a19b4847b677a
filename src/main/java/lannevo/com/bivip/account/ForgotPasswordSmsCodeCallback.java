/*
 * Receives the outcome of a VerifyUtils check for the forgot-password flow. On success it shows a
 * loading message and hands the result to resetPresenter.verifyCode; on failure it shows the
 * message as a toast.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.share.vp.SecurityVerifyTask;
import lannevo.com.bivip.utils.ToastUtils;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

class ForgotPasswordSmsCodeCallback implements VerifyUtils.VerifyCallback {

    final ForgotPasswordActivity forgotPasswordActivity;

    ForgotPasswordSmsCodeCallback(final ForgotPasswordActivity forgotPasswordactivity) {
        super();
        this.forgotPasswordActivity = forgotPasswordactivity;
    }

    @Override
    public void onSuccess(final String data) {
        this.forgotPasswordActivity.showLoading("发送验证码中...");
        // Passes SecurityVerifyTask.verifyResult, the data string from this callback and the scene
        // tag forgetpassword; the register callback passes register instead.
        this.forgotPasswordActivity.resetPresenter.verifyCode(SecurityVerifyTask.verifyResult, data, "forgetpassword");
    }

    @Override
    public void onFailure(final String message) {
        ToastUtils.showToast(message);
    }
}
