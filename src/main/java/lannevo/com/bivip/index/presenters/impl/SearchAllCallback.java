/*
 * Delivers the all-category search result to the topic view through showTopic. Unlike the other
 * callbacks in this package, a success with a null response or null data is reported to the view
 * as an error. A failure calls the view's onError without calling the base onError.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.homepage.HomeDataRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class SearchAllCallback extends ApiClient.ResponseCallback<NetResult<HomeDataRsp>> {

    final SearchAllPresenterImpl presenter;

    SearchAllCallback(SearchAllPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<HomeDataRsp> response) {
        if (presenter.view == null) {
            return;
        }
        if (response != null && response.getData() != null) {
            presenter.view.showTopic(response.getData());
        } else {
            presenter.view.onError();
        }
    }

    @Override
    public void onError(Throwable cause) {
        if (presenter.view != null) presenter.view.onError();
    }

}
