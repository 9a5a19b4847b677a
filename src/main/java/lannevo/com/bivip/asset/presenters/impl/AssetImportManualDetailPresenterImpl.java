/*
 * Loads, saves and deletes one manual record by id through ApiClient. Each request is kept in its
 * own Call field and has its own callback; the save and delete callbacks receive the manual id
 * along with the presenter. destroy cancels all three stored calls and clears both the view and
 * the loading view, so callbacks that check those fields skip UI work.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetImportManualDetailPresenter;
import lannevo.com.bivip.asset.view.AssetTransferView;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.view.LoadCallback;

import java.util.List;

import retrofit2.Call;

public class AssetImportManualDetailPresenterImpl implements AssetImportManualDetailPresenter{
    AssetTransferView view;
    /**
     * Optional: its one use in this class is null-checked, and destroy clears it.
     */
    LoadCallback loadingView;
    private Call<NetResult<Object>> saveCall;
    private Call<NetResult<Object>> deleteCall;
    private Call<NetResult<AssetDetailData>> detailCall;

    public AssetImportManualDetailPresenterImpl(AssetTransferView view, LoadCallback loadingView) {
        this.view = view;
        this.loadingView = loadingView;
    }

    @Override
    public void loadManualDetail(String manualId) {
        if(loadingView != null) {
            loadingView.onLoadFinish();
        }
        detailCall = ApiClient.getInstance().getOrderDetail(manualId);
        detailCall.enqueue(new ManualDetailCallback(this));
    }

    @Override
    public void saveManualDetail(String manualId, String name, List<CoinAmount> coins) {
        // updateOrder gets the id, name and coin list unchanged. The refresh callback is built
        // with manualId as well as the presenter.
        saveCall = ApiClient.getInstance().updateOrder(manualId, name, coins);
        saveCall.enqueue(new ManualDetailRefreshCallback(this, manualId));
    }

    @Override
    public void deleteManualDetail(String manualId) {
        deleteCall = ApiClient.getInstance().cancelOrder(manualId);
        deleteCall.enqueue(new ManualDetailDeleteCallback(this, manualId));
    }


    @Override
    public void destroy() {
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
        }
        if (saveCall != null && !saveCall.isCanceled()) {
            saveCall.cancel();
        }
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
        }
        view = null;
        loadingView = null;
    }
}
