/*
 * Declares a presenter that loads more-app data for one integer tag id.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MoreAppPresenter extends BasePresenter {
    void loadMoreApp(int tagId);
}
