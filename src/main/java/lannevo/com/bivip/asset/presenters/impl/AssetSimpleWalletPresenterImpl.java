/*
 * Fetches the simple wallet list through ApiClient.getCandyList and passes the response to
 * SimpleWalletLoadCallback. destroy cancels the pending call and nulls the view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetSimpleWalletPresenter;
import lannevo.com.bivip.asset.view.AssetTokenView;
import lannevo.com.bivip.data.transfer.WalletAddressRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class AssetSimpleWalletPresenterImpl implements AssetSimpleWalletPresenter {
    AssetTokenView view;
    /**
     * Only the most recent request is kept; each loadSimpleWallets replaces it.
     */
    private Call<NetResult<List<WalletAddressRsp>>> walletCall;


    public AssetSimpleWalletPresenterImpl(AssetTokenView view) {
        this.view = view;
    }

    @Override
    public void loadSimpleWallets() {

        walletCall = ApiClient.getInstance().getCandyList();
        walletCall.enqueue(new SimpleWalletLoadCallback(this));
    }

    @Override
    public void destroy() {
        if (walletCall != null && !walletCall.isCanceled()) {
            walletCall.cancel();
        }
        view = null;
    }
}
