/*
 * Forwards the sign-status result requested by ExchangePresenterImpl.loadExchanges to the banner
 * view's onBibClick, and reports failures to the view's onError. Both paths do nothing once the
 * presenter's view has been cleared by destroy.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.bourselist.BourseGroupRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ExchangeDetailCallback extends ApiClient.ResponseCallback<NetResult<BourseGroupRsp>> {

    final ExchangePresenterImpl presenter;

    ExchangeDetailCallback(ExchangePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<BourseGroupRsp> response) {
        if (presenter.view != null) {
            presenter.view.onBibClick(response.getData());
        }
    }

    @Override
    public void onError(Throwable cause) {
        super.onError(cause);
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
