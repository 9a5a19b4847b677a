/*
 * Contract for loading the list of system messages, plus inherited teardown.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MsgSysPresenter extends BasePresenter {

    void loadSysMsgs();
}
