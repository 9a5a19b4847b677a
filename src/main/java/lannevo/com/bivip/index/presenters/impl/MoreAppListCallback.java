/*
 * Passes the category page result requested by MoreAppListPresenterImpl to the news view's
 * showNews, and reports failures through onError. Both steps are skipped once the view has been
 * cleared, and a null response is ignored without raising an error.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.app.AppListResponse;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class MoreAppListCallback extends ApiClient.ResponseCallback<NetResult<AppListResponse>> {

    final MoreAppListPresenterImpl presenter;

    MoreAppListCallback(MoreAppListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<AppListResponse> response) {
        if (presenter.view == null || response == null) return;
        presenter.view.showNews(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        super.onError(cause);
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }

}
