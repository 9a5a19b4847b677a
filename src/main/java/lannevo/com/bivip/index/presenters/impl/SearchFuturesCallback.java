/*
 * Routes the news search result for searchFutures, a list of EventItem, to the list view's
 * showNewsList. Success with a null response does nothing, and a failure reaches the view's
 * onError only while the presenter still has a view.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class SearchFuturesCallback extends ApiClient.ResponseCallback<NetResult<List<EventItem>>> {

    final SearchItemPresenterImpl presenter;

    SearchFuturesCallback(SearchItemPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<EventItem>> response) {
        if (presenter.view == null || response == null) return;
        presenter.view.showNewsList(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        if (presenter.view != null) presenter.view.onError();
    }

}
