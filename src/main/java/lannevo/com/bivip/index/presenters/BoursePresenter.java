/*
 * Declares a presenter that loads the bourse list one page at a time.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface BoursePresenter extends BasePresenter {
    void loadBourse(int page);
}
