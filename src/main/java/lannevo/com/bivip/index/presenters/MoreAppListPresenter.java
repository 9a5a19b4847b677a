/*
 * Declares a presenter that loads one page of the app list, filtered by a string.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MoreAppListPresenter extends BasePresenter {
    void loadMoreAppList(int page, String t);

}
