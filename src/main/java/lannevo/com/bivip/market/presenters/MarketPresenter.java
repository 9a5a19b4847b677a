/*
 * Presenter contract with two requests: a filtered market list and one coin's detail, each keyed
 * by symbol, size, days and sort.
 */
package lannevo.com.bivip.market.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MarketPresenter extends BasePresenter {

    void loadMarketList(String symbol, int size, int days, int sortType, int sortOrder);

    void loadMarketDetail(String symbol, int coinId, int size, int days, int sortType);

}
