/*
 * Contract for collecting the candy that belongs to one record id.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface GetCandyPresenter extends BasePresenter {

    void getCandy(String recordId);
}
