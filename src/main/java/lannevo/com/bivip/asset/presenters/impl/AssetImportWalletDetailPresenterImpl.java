/*
 * Loads, saves and deletes one imported wallet by id, each through its own ApiClient call and
 * callback; the save and delete callbacks also get the wallet id. The view field is
 * package-visible for those callbacks. destroy cancels the three stored calls and then sets the
 * view to null.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetImportWalletDetailPresenter;
import lannevo.com.bivip.asset.view.AssetTransferDetailView;
import lannevo.com.bivip.data.wallet.WalletRsp;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class AssetImportWalletDetailPresenterImpl implements AssetImportWalletDetailPresenter{
    AssetTransferDetailView view;
    private Call<NetResult<WalletRsp>> detailCall;
    /**
     * Typed as NetResult<Object>, so save and delete carry no specific payload type.
     */
    private Call<NetResult<Object>> saveCall;
    private Call<NetResult<Object>> deleteCall;

    public AssetImportWalletDetailPresenterImpl(AssetTransferDetailView view) {
        this.view = view;
    }

    @Override
    public void loadWalletDetail(String walletId) {
        detailCall = ApiClient.getInstance().getDetailById(walletId);
        detailCall.enqueue(new WalletDetailLoadCallback(this));
    }

    @Override
    public void saveWalletDetail(String walletId, String name, List<CoinAmount> coins) {
        // submitDeposit receives walletId, name and coins in the same order as this method.
        saveCall = ApiClient.getInstance().submitDeposit(walletId, name, coins);
        saveCall.enqueue(new WalletDetailUpdateCallback(this, walletId));
    }

    @Override
    public void deleteWalletDetail(String walletId) {
        deleteCall = ApiClient.getInstance().deleteItem(walletId);
        deleteCall.enqueue(new WalletDetailDeleteCallback(this, walletId));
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
    }
}
