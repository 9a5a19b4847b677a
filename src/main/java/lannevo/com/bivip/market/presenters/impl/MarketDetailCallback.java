/*
 * Network callback that hands the payload of a successful market-detail response to the view held
 * by MarketPresenterImpl.
 */
package lannevo.com.bivip.market.presenters.impl;

import lannevo.com.bivip.data.market.DataRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class MarketDetailCallback extends ApiClient.ResponseCallback<NetResult<DataRsp>> {

    final MarketPresenterImpl presenter;

    MarketDetailCallback(final MarketPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<DataRsp> result) {
        // The view is null after destroy(), so a response that lands after teardown is dropped; a
        // null result or payload also shows nothing.
        if (presenter.view != null && result != null && result.getData() != null) {
            presenter.view.showMarketDetail(result.getData());
        }
    }
}
