/*
 * Drives an IndexBannerView through two independent requests. loadExchanges fetches sign status,
 * which ExchangeDetailCallback handles. loadExchangesByIds fetches records by id list, which
 * ExchangesCallback handles. Each call is stored in its own field, so destroy can cancel whichever
 * call is still live before it nulls the view that both callbacks check.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.data.bourselist.BourseGroupRsp;
import lannevo.com.bivip.index.view.IndexBannerView;
import lannevo.com.bivip.index.presenters.ExchangePresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class ExchangePresenterImpl implements ExchangePresenter {
    IndexBannerView view;
    /**
     * NetResult is used without a type argument here, and ExchangesCallback hands the whole result
     * object, not its data, to showBanner.
     */
    private Call<NetResult> exchangesCall;
    private Call<NetResult<BourseGroupRsp>> detailCall;

    public ExchangePresenterImpl(IndexBannerView view) {
        this.view = view;
    }

    @Override
    public void loadExchanges() {
        detailCall = ApiClient.getInstance().getSignStatus();
        detailCall.enqueue(new ExchangeDetailCallback(this));
    }

    @Override
    public void loadExchangesByIds(String[] ids) {
        exchangesCall = ApiClient.getInstance().getByIdList(ids);
        exchangesCall.enqueue(new ExchangesCallback(this));
    }

    @Override
    public void destroy() {
        if (exchangesCall != null && !exchangesCall.isCanceled()) {
            exchangesCall.cancel();
        }
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
        }
        // The view is cleared after both cancels, so any callback that is already queued sees null
        // and skips the view.
        view = null;
    }
}
