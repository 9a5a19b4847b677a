/*
 * Passes the market search result for searchIndices, a list of NewsInfo, to showTopicList on the
 * presenter's list view. It does nothing when the response is null or the view has been cleared,
 * and failures call the view's onError.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class SearchIndicesCallback extends ApiClient.ResponseCallback<NetResult<List<NewsInfo>>> {

    final SearchItemPresenterImpl presenter;

    SearchIndicesCallback(SearchItemPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<NewsInfo>> response) {
        if (presenter.view == null || response == null) return;
        presenter.view.showTopicList(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        if (presenter.view != null) presenter.view.onError();
    }

}
