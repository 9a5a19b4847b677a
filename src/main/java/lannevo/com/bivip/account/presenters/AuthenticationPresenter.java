/*
 * Contract for submitting an identity number and a name for verification, plus the destroy
 * inherited from BasePresenter.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AuthenticationPresenter extends BasePresenter {

    void authenticate(String no, String name);
}
