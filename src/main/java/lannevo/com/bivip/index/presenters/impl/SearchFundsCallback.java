/*
 * Receives the product search result for SearchItemPresenterImpl.searchFunds and shows its
 * ProjectItem list through showExchangeList. Nothing is delivered after destroy clears the view,
 * and a null response is dropped without an error.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class SearchFundsCallback extends ApiClient.ResponseCallback<NetResult<List<ProjectItem>>> {

    final SearchItemPresenterImpl presenter;

    SearchFundsCallback(SearchItemPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<ProjectItem>> response) {
        if (presenter.view == null || response == null) return;
        presenter.view.showExchangeList(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        if (presenter.view != null) presenter.view.onError();
    }

}
