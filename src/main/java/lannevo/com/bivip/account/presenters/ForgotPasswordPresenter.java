/*
 * Contract for the forgot-password flow, with two separate requests: captcha verification and
 * password reset.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ForgotPasswordPresenter extends BasePresenter {
    void resetPassword(String phone, String captchaType, String tag);

    void verifyCode(String phone, String captcha, String captchaType);


}
