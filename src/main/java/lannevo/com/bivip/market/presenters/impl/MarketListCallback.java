/*
 * Network callback that hands the payload of a successful market-list response to the view held by
 * MarketPresenterImpl.
 */
package lannevo.com.bivip.market.presenters.impl;

import lannevo.com.bivip.model.list.ItemList;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class MarketListCallback extends ApiClient.ResponseCallback<NetResult<ItemList>> {

    final MarketPresenterImpl presenter;

    MarketListCallback(final MarketPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<ItemList> result) {
        // Same drop rule as the detail callback: with no view after destroy(), no result or no
        // data, the list is not shown.
        if (presenter.view != null && result != null && result.getData() != null) {
            presenter.view.showMarketList(result.getData());
        }
    }
}
