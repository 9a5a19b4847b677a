/*
 * Contract for loading a list of notices, plus the teardown inherited from BasePresenter.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MsgNoticeListPresenter extends BasePresenter {

    void loadNoticeList();
}
