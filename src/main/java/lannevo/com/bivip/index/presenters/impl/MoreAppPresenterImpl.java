/*
 * Requests page history for an integer argument and sends the reply through MoreAppCallback to an
 * IndexNewsDetailView. destroy cancels the last call that was started and then nulls the view,
 * which the callback checks before every delivery.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.app.AppTagResponse;
import lannevo.com.bivip.index.view.IndexNewsDetailView;
import lannevo.com.bivip.index.presenters.MoreAppPresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class MoreAppPresenterImpl implements MoreAppPresenter {
    IndexNewsDetailView view;
    private Call<NetResult<AppTagResponse>> moreAppCall;

    public MoreAppPresenterImpl(IndexNewsDetailView view) {
        this.view = view;
    }

    @Override
    public void loadMoreApp(int page) {
        moreAppCall = ApiClient.getInstance().getPageHistory(page);
        moreAppCall.enqueue(new MoreAppCallback(this));
    }

    @Override
    public void destroy() {
        if (moreAppCall != null && !moreAppCall.isCanceled()) {
            moreAppCall.cancel();
        }
        view = null;
    }
}
