/*
 * Starts a single searchItems request for a key and lets SearchAllCallback update an
 * IndexTopicView. A new search replaces the stored call, so destroy cancels only the latest search
 * before it clears the view.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.homepage.HomeDataRsp;
import lannevo.com.bivip.index.view.IndexTopicView;
import lannevo.com.bivip.index.presenters.SearchAllPresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class SearchAllPresenterImpl implements SearchAllPresenter {
    IndexTopicView view;
    private Call<NetResult<HomeDataRsp>> searchCall;

    public SearchAllPresenterImpl(IndexTopicView view) {
        this.view = view;
    }

    @Override
    public void searchAll(String key) {
        searchCall = ApiClient.getInstance().searchItems(key);
        searchCall.enqueue(new SearchAllCallback(this));
    }

    @Override
    public void destroy() {
        if (searchCall != null && !searchCall.isCanceled()) {
            searchCall.cancel();
        }
        view = null;
    }
}
