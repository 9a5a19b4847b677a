/*
 * Declares the contract for requesting one page of message feed items.
 */
package lannevo.com.bivip.information.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MessagePresenter extends BasePresenter {
    void loadMessages(int page);
}
