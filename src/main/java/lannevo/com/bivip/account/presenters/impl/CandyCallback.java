/*
 * Delivers a list of candy entries from a network response to the candy presenter's view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class CandyCallback extends ApiClient.ResponseCallback<NetResult<List<CandyListRsp>>> {
    final CandyPresenterImpl presenter;

    CandyCallback(CandyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<CandyListRsp>> Data) {
        // A response with no data list shows nothing, so the view keeps what it already had.
        if (Data.getData() != null) {
            presenter.view.showCandies(Data.getData());
        }
    }

    @Override
    public void handleResult(NetResult<List<CandyListRsp>> netResult, Throwable e) {
        // The base handleResult runs first, and then the view is told through onError.
        super.handleResult(netResult, e);
        presenter.view.onError();
    }
}
