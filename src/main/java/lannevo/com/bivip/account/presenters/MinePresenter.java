/*
 * Contract for loading the current user's details, plus inherited teardown.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MinePresenter extends BasePresenter {
    void loadMine();
}
