/*
 * Contract for submitting four collection account identifiers together in one request.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface LockStorehousePresenter extends BasePresenter {

    void lockStorehouse(String alipay, String wxchat, String qq, String ieagle);
}
