/*
 * Starts the all-candy request through the shared ApiClient and hands the response to
 * AssetAllCandyCallback, which reads the package-visible view field. destroy cancels the stored
 * call and clears the view, so late responses lead to no view calls.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetAllCandyPresenter;
import lannevo.com.bivip.asset.view.AssetListView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.data.transfer.ExchangeRecord;

import java.util.List;

import retrofit2.Call;

public class AssetAllCandyPresenterImpl implements AssetAllCandyPresenter {

    AssetListView view;
    /**
     * Holds only the latest call: a second loadAllCandy overwrites it, so destroy cancels just
     * that one.
     */
    private Call<NetResult<List<ExchangeRecord>>> candyCall;

    public AssetAllCandyPresenterImpl(AssetListView view) {
        this.view = view;
    }

    @Override
    public void loadAllCandy() {
        candyCall = ApiClient.getInstance().getHotList();
        candyCall.enqueue(new AssetAllCandyCallback(this));
    }

    @Override
    public void destroy() {
        if (candyCall != null && !candyCall.isCanceled()) {
            candyCall.cancel();
        }
        view = null;
    }
}
