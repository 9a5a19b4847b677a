/*
 * Declares a presenter that runs one search across all categories for a key.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface SearchAllPresenter extends BasePresenter {
    void searchAll(String key);
}
