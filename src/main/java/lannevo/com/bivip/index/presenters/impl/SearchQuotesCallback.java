/*
 * Shows the asset search result for searchQuotes, a list of Bourse, through the list view's
 * showEventList, and skips a null response or a cleared view. Failures reach the view's onError
 * without the base onError being called.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class SearchQuotesCallback extends ApiClient.ResponseCallback<NetResult<List<Bourse>>> {

    final SearchItemPresenterImpl presenter;

    SearchQuotesCallback(SearchItemPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<Bourse>> response) {
        if (presenter.view == null || response == null) return;
        presenter.view.showEventList(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        if (presenter.view != null) presenter.view.onError();
    }

}
