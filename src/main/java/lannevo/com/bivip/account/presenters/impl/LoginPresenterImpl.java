/*
 * Drives three login requests through the shared API client; each is stored in its own call field
 * and answered by its own same-package callback class. onLoginSuccess is the shared completion
 * step: it rejects a null response, saves the user into UserSession, posts an Order event on the
 * default EventBus, and then tells the view. destroy clears the view before cancelling pending
 * calls. Because onLoginSuccess checks the view for null, a result passed in after destroy still
 * saves the session but touches no view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.account.presenters.LoginPresenter;
import lannevo.com.bivip.account.view.LoginView;
import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LoginPresenterImpl implements LoginPresenter {
    private Call<NetResult<LoginRsp>> passwordCall;
    private Call<NetResult<LoginRsp>> thirdCall;
    private Call<NetResult> codeCall;
    LoginView view;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
    }

    /**
     * 登录成功
     */
    final void onLoginSuccess(LoginRsp loginRsp) {
        // With a null response nothing is saved or posted, and the view, if still attached, gets
        // onError. The method is package-private and final, so the callbacks in this package can
        // call it.
        if (loginRsp == null) {
            LogUtils.debug("111", "loginSuccess: empty data");
            if (view != null) {
                view.onError();
            }
            return;
        }
        // The session is saved before the event is posted and before the view hears of the login.
        UserSession.saveLoginUser(loginRsp);
        LogUtils.debug("111", "loginSuccess: "+ loginRsp.toString());
        // Posted even when the view is gone, since it goes through the global EventBus rather than
        // the view.
        EventBus.getDefault().post(new Order());
        if (view != null) {
            view.onLoggedIn();
        }
    }

    @Override
    public void loginByThird(String verifyId, String mobile) {
        thirdCall = ApiClient.getInstance().verifyPhone(verifyId,  mobile);
        thirdCall.enqueue(new LoginRetryCallback(this));
    }

    @Override
    public void loginByPassword(String username, String password) {
        //登录
        passwordCall = ApiClient.getInstance().loginByPassword(username, password);
        passwordCall.enqueue(new LoginCallback(this));
    }

    @Override
    public void loginByCode(String mobile, String captchaType, String tag) {
        codeCall = ApiClient.getInstance().verifyCaptcha(mobile,  captchaType, tag);
        codeCall.enqueue(new LoginVerifyCallback(this));
    }


    @Override
    public void destroy() {
        view = null;

        if (passwordCall != null && !passwordCall.isCanceled()) {
            passwordCall.cancel();
        }
        if (thirdCall != null && !thirdCall.isCanceled()) {
            thirdCall.cancel();
        }
        if (codeCall != null && !codeCall.isCanceled()) {
            codeCall.cancel();
        }
    }
}
