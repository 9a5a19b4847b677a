/*
 * Contract for adding a pay account from a number, a user name and a type.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface UnLockStorehousePresenter extends BasePresenter {

    void unlockStorehouse(String no, String username, String type);
}
