/*
 * Fills the watched wallet detail screen. The title is the coin name of the first entry in the
 * coin list, or empty when that list is null or empty. It is shown with the address and name,
 * followed by the coin amounts. Null data or a missing view skips the update; errors show a fixed
 * toast and pass the exception to the view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletAttentionLoadCallback extends ResponseCallback<NetResult<AssetDetailData>> {
    final WalletAttentionDetailPresenterImpl presenter;

    WalletAttentionLoadCallback(WalletAttentionDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<AssetDetailData> t) {
        if (presenter.view != null && t.getData() != null) {
            String title = "";
            if (t.getData().getCoins() != null && !t.getData().getCoins().isEmpty()) {
                // The list is raw-typed, hence the cast; for example, coins [A, B] give A's coin
                // name as the title.
                title = ((CoinAmount) t.getData().getCoins().get(0)).getCoinName();
            }

            presenter.view.showTransfer(title, t.getData().getAddress(), t.getData().getName());
            presenter.view.showCoinAmounts(t.getData().getCoins());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("获取失败！");
        if (presenter.view != null) {
            presenter.view.showError(e);
        }
    }
}
