/*
 * Contract for loading storehouse data, plus the teardown inherited from BasePresenter.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface StorehousePresenter extends BasePresenter {

    void loadStorehouse();
}
