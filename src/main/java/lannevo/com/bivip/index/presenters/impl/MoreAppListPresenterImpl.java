/*
 * Requests one page of apps for a category string and hands the reply to MoreAppListCallback,
 * which updates an IndexNewsView. Only the latest call is kept, and destroy cancels it before it
 * clears the view that the callback checks.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.app.AppListResponse;
import lannevo.com.bivip.index.view.IndexNewsView;
import lannevo.com.bivip.index.presenters.MoreAppListPresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class MoreAppListPresenterImpl implements MoreAppListPresenter {
    IndexNewsView view;
    private Call<NetResult<AppListResponse>> moreAppListCall;

    public MoreAppListPresenterImpl(IndexNewsView view) {
        this.view = view;
    }

    /**
     * The page and type values go straight to getAppsByCategory, and no validation is done here.
     */
    @Override
    public void loadMoreAppList(int page, String type) {
        moreAppListCall = ApiClient.getInstance().getAppsByCategory(page, type);
        moreAppListCall.enqueue(new MoreAppListCallback(this));
    }

    @Override
    public void destroy() {
        if (moreAppListCall != null && !moreAppListCall.isCanceled()) {
            moreAppListCall.cancel();
        }
        view = null;
    }
}
