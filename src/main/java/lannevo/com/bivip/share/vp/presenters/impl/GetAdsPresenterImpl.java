/*
 * Starts the ad list request through ApiClient and hands the reply to AdsCallback, which stores it
 * instead of updating a view; destroy cancels the request if it is still live.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.presenters.GetAdsPresenter;

import java.util.List;

import retrofit2.Call;

public class GetAdsPresenterImpl implements GetAdsPresenter {
    private Call<NetResult<List<AdvertInfo>>> request;

    @Override
    public void loadAds() {
        // Each call overwrites request, so destroy can cancel only the latest one.
        request = ApiClient.getInstance().getAllAssets();
        request.enqueue(new AdsCallback(this));
    }

    @Override
    public void destroy() {
        if(request != null && ! request.isCanceled()) {
            request.cancel();
        }
    }
}
