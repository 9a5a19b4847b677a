/*
 * Handles the VerifyUtils result for registration. On success it shows a loading message and asks
 * registerPresenter to send a register code; on failure it shows the message as a toast.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.share.vp.SecurityVerifyTask;
import lannevo.com.bivip.utils.ToastUtils;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

class RegisterSmsCodeCallback implements VerifyUtils.VerifyCallback {

    final RegisterActivity registerActivity;

    RegisterSmsCodeCallback(final RegisterActivity registeractivity) {
        super();
        this.registerActivity = registeractivity;
    }

    @Override
    public void onSuccess(final String data) {
        this.registerActivity.showLoading("发送验证码中...");
        // Passes SecurityVerifyTask.verifyResult, the success data and the scene tag register.
        this.registerActivity.registerPresenter.sendRegisterCode(SecurityVerifyTask.verifyResult, data, "register");
    }

    @Override
    public void onFailure(final String message) {
        ToastUtils.showToast(message);
    }
}
