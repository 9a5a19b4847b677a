/*
 * Loads the index screen by starting config loading and a member-info request together, joined by
 * a count-one latch. IndexCallback uses that latch to hold delivery until the config is ready.
 * deliverIndex is the single point where HomeData reaches the IndexRecommendView. destroy cancels
 * the request and then clears the view.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.index.view.IndexRecommendView;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.index.presenters.IndexPresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.CountDownLatch;

import retrofit2.Call;

public class IndexPresenterImpl implements IndexPresenter {
    IndexRecommendView view;
    private Call<NetResult<HomeData>> indexCall;

    public IndexPresenterImpl(IndexRecommendView view) {
        this.view = view;
    }

    /**
     * Callers must check that view is not null first, because this method dereferences it
     * directly.
     */
    final void deliverIndex(HomeData homeData) {
        view.showRecommend(homeData);
    }

    @Override
    public void loadIndex() {
        // A new latch is made on each load, so each request waits on its own config signal. It is
        // handed to the config loader before the request is enqueued, so the callback always holds
        // a latch.
        CountDownLatch latch = new CountDownLatch(1);
        ConfigManager.loadConfigAndCountDown(latch);
        indexCall = ApiClient.getInstance().getMemberInfo();
        indexCall.enqueue(new IndexCallback(this, latch));
    }

    @Override
    public void destroy() {
        if (indexCall != null && !indexCall.isCanceled()) {
            indexCall.cancel();
        }
        view = null;
    }
}
