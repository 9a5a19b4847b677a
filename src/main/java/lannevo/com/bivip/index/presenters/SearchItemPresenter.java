/*
 * Declares one search method per category (quotes, funds, bonds, futures and indices), each taking
 * the same key string, so callers can query any category on its own.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface SearchItemPresenter extends BasePresenter {
    void searchQuotes(String key);

    void searchFunds(String key);

    void searchBonds(String key);

    void searchFutures(String key);

    void searchIndices(String key);
}
