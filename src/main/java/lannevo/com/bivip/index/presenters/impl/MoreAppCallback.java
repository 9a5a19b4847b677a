/*
 * Shows the page-history result from MoreAppPresenterImpl on its view through showNewsDetail, and
 * reports failures through onError. Success does nothing if the response is null or destroy has
 * cleared the view.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.app.AppTagResponse;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class MoreAppCallback extends ApiClient.ResponseCallback<NetResult<AppTagResponse>> {

    final MoreAppPresenterImpl presenter;

    MoreAppCallback(MoreAppPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<AppTagResponse> response) {
        if (response == null || presenter.view == null) return;
        presenter.view.showNewsDetail(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        super.onError(cause);
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
