/*
 * Contract for loading candy records starting at a given offset, plus inherited teardown.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface CandyPresenter extends BasePresenter {

    void getCandyList(int offset);
}
