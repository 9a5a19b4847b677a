/*
 * Declares a presenter with a single argument-free load of the index screen data.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface IndexPresenter extends BasePresenter {
    void loadIndex();
}
