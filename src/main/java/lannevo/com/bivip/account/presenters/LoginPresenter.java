/*
 * Contract for the three login paths: third-party verification, captcha, and username with
 * password.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface LoginPresenter extends BasePresenter {

    void loginByThird(String tag, String mobile);

    void loginByCode(String mobile, String captchaType, String tag);

    //密码登陆
    void loginByPassword(String username, String password);
}
