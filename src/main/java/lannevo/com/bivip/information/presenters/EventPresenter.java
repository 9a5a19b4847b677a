/*
 * Declares the contract for loading one page of events into a view.
 */
package lannevo.com.bivip.information.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface EventPresenter extends BasePresenter {
    void loadEvents(int page);
}
