/*
 * Passes the whole candy response, wrapper included, straight to the candy presenter's view on
 * success. Errors use the base callback's handling.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class GetCandyCallback extends ApiClient.ResponseCallback<NetResult<CandyRsp>> {
    final GetCandyImpl presenter;

    GetCandyCallback(GetCandyImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<CandyRsp> data) {
        presenter.view.showCandy(data);
    }

}
