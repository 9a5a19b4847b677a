/*
 * Loads the mine asset data alongside market tickers, sharing one CountDownLatch between
 * MarketPriceStore.loadTickers and MineAssetCallback. destroy cancels the account request and
 * clears the view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.presenters.MineAssetPresenter;
import lannevo.com.bivip.asset.view.AssetWalletDetailView;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.CountDownLatch;

import retrofit2.Call;

public class MineAssetPresenterImpl implements MineAssetPresenter{
    AssetWalletDetailView view;
    /**
     * Replaced on every load, so destroy can cancel only the newest request.
     */
    private Call<NetResult<BvpRsp>> mineCall;

    public MineAssetPresenterImpl(AssetWalletDetailView view) {
        this.view = view;
    }

    @Override
    public void loadMineAssets() {
        // With no level in UserSession the method returns before showing loading or creating the
        // latch, so no request is sent.
        if(UserSession.getLevel() == null){
            return;
        }
        if(view != null){
            view.showLoading();
        }
        // the same latch goes to the ticker load and to the asset callback
        final CountDownLatch latch = new CountDownLatch(1);
        MarketPriceStore.loadTickers(latch);
        mineCall = ApiClient.getInstance().getAccountInfo();
        mineCall.enqueue(new MineAssetCallback(this, latch));
    }

    @Override
    public void destroy() {
        if (mineCall != null && !mineCall.isCanceled()) {
            mineCall.cancel();
        }
        view = null;
    }
}
