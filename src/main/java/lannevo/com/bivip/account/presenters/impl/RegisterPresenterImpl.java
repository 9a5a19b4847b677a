/*
 * Runs registration as two separate requests: sending a verification code, and registering with
 * mobile, password, captcha and invite code. Each request has its own call field and same-package
 * callback class. destroy clears the view before cancelling whichever calls are still pending.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.RegisterPresenter;
import lannevo.com.bivip.account.view.RegisterView;
import lannevo.com.bivip.data.register.RegisterRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class RegisterPresenterImpl implements RegisterPresenter {
    private Call<NetResult<RegisterRsp>> registerCall;
    private Call<NetResult> codeCall;
    RegisterView view;

    public RegisterPresenterImpl(RegisterView view) {
        this.view = view;
    }

    @Override
    public void sendRegisterCode(String captchaType, String mobile, String tag) {

        // The arguments go to verifyCaptcha in the order received: captcha type, mobile, then tag.
        codeCall = ApiClient.getInstance().verifyCaptcha(captchaType, mobile, tag);
        codeCall.enqueue(new RegisterVerifyCallback(this));
    }

    @Override
    public void register(String mobile, String captcha, String password, String inviteCode) {
        registerCall = ApiClient.getInstance().register(mobile, password, captcha, inviteCode);
        registerCall.enqueue(new RegisterCallback(this));
    }

    @Override
    public void destroy() {
        view = null;

        if (registerCall != null && !registerCall.isCanceled()) {
            registerCall.cancel();
        }
        if (codeCall != null && !codeCall.isCanceled()) {
            codeCall.cancel();
        }
    }
}
