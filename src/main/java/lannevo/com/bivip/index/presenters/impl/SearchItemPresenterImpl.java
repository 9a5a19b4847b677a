/*
 * Runs five independent category searches for one key, each through its own ApiClient request and
 * callback, and all of them feed the same IndexListView. Each category keeps its latest call in a
 * separate field, so searches in different categories can overlap, and destroy cancels each one
 * that is still live. The callbacks read the view field directly, which is why destroy nulls it
 * after cancelling: a response already in flight is then dropped.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.index.view.IndexListView;
import lannevo.com.bivip.index.presenters.SearchItemPresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class SearchItemPresenterImpl implements SearchItemPresenter {

    IndexListView view;
    /**
     * There is one field per category, and a new search replaces only its own field. For example,
     * calling searchFunds twice leaves only the second call in fundsCall.
     */
    private Call<NetResult<List<Bourse>>> quotesCall;
    private Call<NetResult<List<ProjectItem>>> fundsCall;
    private Call<NetResult<List<AppInfo>>> bondsCall;
    private Call<NetResult<List<EventItem>>> futuresCall;
    private Call<NetResult<List<NewsInfo>>> indicesCall;

    public SearchItemPresenterImpl(IndexListView view) {
        this.view = view;
    }


    @Override
    public void searchQuotes(String key) {
        // Quotes go to searchAssets, and SearchQuotesCallback shows the results through
        // showEventList.
        quotesCall = ApiClient.getInstance().searchAssets(key);
        quotesCall.enqueue(new SearchQuotesCallback(this));
    }

    @Override
    public void searchFunds(String key) {
        // Funds go to searchProducts, and the results are shown through showExchangeList.
        fundsCall = ApiClient.getInstance().searchProducts(key);
        fundsCall.enqueue(new SearchFundsCallback(this));
    }

    @Override
    public void searchBonds(String key) {
        // Bonds go to searchAnnouncements, and the results are shown through showLabelList.
        bondsCall = ApiClient.getInstance().searchAnnouncements(key);
        bondsCall.enqueue(new SearchBondsCallback(this));
    }

    @Override
    public void searchFutures(String key) {
        // Futures go to searchNews, and the results are shown through showNewsList.
        futuresCall = ApiClient.getInstance().searchNews(key);
        futuresCall.enqueue(new SearchFuturesCallback(this));
    }

    @Override
    public void destroy() {
        if (quotesCall != null && !quotesCall.isCanceled()) {
            quotesCall.cancel();
        }

        if (fundsCall != null && !fundsCall.isCanceled()) {
            fundsCall.cancel();
        }


        if (bondsCall != null && !bondsCall.isCanceled()) {
            bondsCall.cancel();
        }

        if (futuresCall != null && !futuresCall.isCanceled()) {
            futuresCall.cancel();
        }

        if (indicesCall != null && !indicesCall.isCanceled()) {
            indicesCall.cancel();
        }

        // The view is cleared after all five cancels, so callbacks that are still queued see null
        // and skip the view.
        view = null;
    }

    @Override
    public void searchIndices(String key) {
        // Indices go to searchMarkets, and SearchIndicesCallback shows the results through
        // showTopicList.
        indicesCall = ApiClient.getInstance().searchMarkets(key);
        indicesCall.enqueue(new SearchIndicesCallback(this));
    }
}
