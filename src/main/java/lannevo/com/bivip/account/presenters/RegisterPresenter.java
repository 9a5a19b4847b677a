/*
 * Contract for registration as two requests: sending a verification code, and creating the account
 * with captcha, password and invite code.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface RegisterPresenter extends BasePresenter {

    void sendRegisterCode(String captchaType, String mobile, String tag);

    void register(String mobile, String captcha, String password, String inviteCode);
}
