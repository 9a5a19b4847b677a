/*
 * Declares a presenter that loads exchanges either with no arguments or by an array of ids.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ExchangePresenter extends BasePresenter {
    void loadExchanges();

    void loadExchangesByIds(String[] ids);
}
