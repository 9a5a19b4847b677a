/*
 * Fires market requests through the ApiClient singleton and leaves delivery to MarketListCallback
 * and MarketDetailCallback, which read the package-visible view field on each success. destroy()
 * nulls that field and the callbacks check for null, so responses that arrive after teardown never
 * reach a released view.
 */
package lannevo.com.bivip.market.presenters.impl;

import lannevo.com.bivip.market.presenters.MarketPresenter;
import lannevo.com.bivip.market.view.MarketView;
import lannevo.com.bivip.network.ApiClient;

public class MarketPresenterImpl implements MarketPresenter {

    MarketView view;

    public MarketPresenterImpl(MarketView view) {
        this.view = view;
    }

    @Override
    public void loadMarketDetail(String symbol, int coinId, int size, int days, int sortType) {
        ApiClient.getInstance().getCoinList(symbol, coinId, size, days, sortType)
                .enqueue(new MarketDetailCallback(this));
    }

    @Override
    public void loadMarketList(String symbol, int size, int page, int days, int sortType) {
        ApiClient.getInstance().getMarketList(symbol, size, page, days, sortType)
                .enqueue(new MarketListCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
    }
}
