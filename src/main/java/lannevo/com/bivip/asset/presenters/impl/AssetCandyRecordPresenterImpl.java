/*
 * Starts the candy record request through ApiClient and lets AssetCandyRecordCallback update the
 * view. destroy cancels the pending call and nulls the view, which the callback checks before
 * every view call.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetCandyRecordPresenter;
import lannevo.com.bivip.asset.view.CandyListView;
import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class AssetCandyRecordPresenterImpl implements AssetCandyRecordPresenter {

    CandyListView view;
    /**
     * Each loadCandyRecords replaces this call, so only the newest request can be cancelled.
     */
    private Call<NetResult<List<TransferRecord>>> recordCall;

    public AssetCandyRecordPresenterImpl(CandyListView view) {

        this.view = view;
    }

    @Override
    public void loadCandyRecords() {

        recordCall = ApiClient.getInstance().getRankList();
        recordCall.enqueue(new AssetCandyRecordCallback(this));
    }

    @Override
    public void destroy() {
        if (recordCall != null && !recordCall.isCanceled()) {
            recordCall.cancel();
        }
        view = null;
    }
}
