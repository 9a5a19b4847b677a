/*
 * Fills the imported wallet detail screen from a WalletRsp. The title is the coin name of the
 * first coin entry, or empty when there is none. It is shown with the wallet's address and name
 * before the coin amounts. Errors run base handling, call the view's onError and show a fixed
 * toast.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.data.wallet.WalletRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletDetailLoadCallback extends ResponseCallback<NetResult<WalletRsp>> {
    final AssetImportWalletDetailPresenterImpl presenter;

    WalletDetailLoadCallback(AssetImportWalletDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<WalletRsp> t) {
        if (presenter.view != null) {
            WalletRsp walletRsp = t.getData();
            String title = "";
            if (walletRsp.getData() != null && !walletRsp.getData().isEmpty()) {
                // The list is raw-typed, so the cast is needed; a null or empty list leaves the
                // title as the empty string.
                title = ((CoinAmount) walletRsp.getData().get(0)).getCoinName();
            }

            presenter.view.showTransfer(title, walletRsp.getAddress(), walletRsp.getWalletName());
            // t.getData() is the same walletRsp object read above.
            presenter.view.showCoinAmounts(t.getData().getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.view != null) {
            presenter.view.onError();
        }

        ToastUtils.showToast("获取失败！");
    }
}
