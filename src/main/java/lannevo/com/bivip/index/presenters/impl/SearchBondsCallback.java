/*
 * Hands the announcement search result for SearchItemPresenterImpl.searchBonds, a list of AppInfo,
 * to the list view's showLabelList. Success does nothing if the response is null or the view has
 * been cleared, and errors go only to the view's onError.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class SearchBondsCallback extends ApiClient.ResponseCallback<NetResult<List<AppInfo>>> {

    final SearchItemPresenterImpl presenter;

    SearchBondsCallback(SearchItemPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<AppInfo>> response) {
        if (presenter.view == null || response == null) return;
        presenter.view.showLabelList(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        if (presenter.view != null) presenter.view.onError();
    }

}
