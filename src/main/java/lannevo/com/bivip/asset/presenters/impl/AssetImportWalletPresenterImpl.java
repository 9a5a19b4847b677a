/*
 * Binds a wallet through one ApiClient request and hands WalletImportCallback all three inputs
 * along with the presenter. destroy cancels the request and clears both the view and the loading
 * view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetImportWalletPresenter;
import lannevo.com.bivip.asset.view.AssetBindView;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.view.LoadCallback;

import retrofit2.Call;

public class AssetImportWalletPresenterImpl implements AssetImportWalletPresenter {
    AssetBindView view;
    LoadCallback loadingView;
    private Call<NetResult<IdRsp>> importCall;

    public AssetImportWalletPresenterImpl(AssetBindView view, LoadCallback loadingView) {
        this.view = view;
        this.loadingView = loadingView;
    }

    @Override
    public void importWallet(String name, String address, String code) {
        if (loadingView != null) {
            loadingView.onLoadFinish();
        }
        importCall = ApiClient.getInstance().bindWallet(address, code, name);
        importCall.enqueue(new WalletImportCallback(this, name, address, code));
    }

    @Override
    public void destroy() {
        if (importCall != null && !importCall.isCanceled()) {
            importCall.cancel();
        }
        view = null;
        loadingView = null;
    }
}
