/*
 * Runs two independent requests, captcha verification and password reset, each with its own stored
 * Retrofit call and its own callback class built with this presenter. Keeping the calls in
 * separate fields lets destroy cancel whichever of the two is still pending. The view is a
 * CountdownListener and is package-private, so the same-package callbacks can reach it.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.ForgotPasswordPresenter;
import lannevo.com.bivip.account.view.CountdownListener;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

/**
 * 忘记密码
 */

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {
    /**
     * A separate field for each request means starting a reset does not overwrite the reference to
     * a verify request that is still pending.
     */
    private Call<NetResult> resetCall;
    private Call<NetResult> verifyCall;
    CountdownListener view;

    public ForgotPasswordPresenterImpl(CountdownListener view) {
        this.view = view;
    }

    @Override
    public void verifyCode(String phone, String captcha, String captchaType) {
        verifyCall = ApiClient.getInstance().verifyCaptcha(phone, captcha, captchaType);
        verifyCall.enqueue(new ForgotPasswordVerifyCallback(this));
    }

    @Override
    public void resetPassword(String phone, String captcha, String newPassword) {
        resetCall = ApiClient.getInstance().resetPassword(phone, captcha, newPassword);
        resetCall.enqueue(new ForgotPasswordCallback(this));
    }

    @Override
    public void destroy() {
        if (resetCall != null && !resetCall.isCanceled()) {
            resetCall.cancel();
        }
        if (verifyCall != null && !verifyCall.isCanceled()) {
            verifyCall.cancel();
        }
        view = null;
    }
}
