/*
 * Passes the whole NetResult from the id-list request to the banner view's showBanner, and reports
 * failures through onError. Both steps are skipped once destroy has cleared the presenter's view.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ExchangesCallback extends ApiClient.ResponseCallback<NetResult> {

    final ExchangePresenterImpl presenter;

    ExchangesCallback(ExchangePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult response) {
        if (presenter.view != null) {
            presenter.view.showBanner(response);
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
