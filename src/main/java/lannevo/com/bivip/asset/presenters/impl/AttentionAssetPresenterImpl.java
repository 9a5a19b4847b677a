/*
 * Loads followed assets together with market tickers, and adds a new followed asset by name and
 * symbol. loadAttentionAssets passes one CountDownLatch both to MarketPriceStore.loadTickers and
 * to the count callback, so both share one sync point. addAttention shows loading and then
 * requests address info. destroy cancels both calls and clears the view and the loading view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AttentionAssetPresenter;
import lannevo.com.bivip.asset.view.AssetImportView;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.view.LoadCallback;

import java.util.concurrent.CountDownLatch;

import retrofit2.Call;

public class AttentionAssetPresenterImpl implements AttentionAssetPresenter{

    AssetImportView view;
    private Call<NetResult<BvpRsp>> assetCall;
    private Call<NetResult<AssetDetailData>> attentionCall;
    LoadCallback loadingView;

    public AttentionAssetPresenterImpl(AssetImportView view, LoadCallback loadingView) {
        this.view = view;
        this.loadingView = loadingView;
    }

    @Override
    public void loadAttentionAssets() {
        if (loadingView != null) {
            loadingView.onLoadFinish();
        }
        // the same latch goes to the ticker load and to the asset callback
        final CountDownLatch latch = new CountDownLatch(1);
        // The latch starts at one, so a single countDown releases every thread waiting in await on
        // it.
        MarketPriceStore.loadTickers(latch);
        assetCall = ApiClient.getInstance().getWalletCount();
        assetCall.enqueue(new AttentionAssetCountCallback(this, latch));
    }

    @Override
    public void addAttention(String name, String symbol) {
        if (view != null) {
            view.showLoading();
        }
        // name is upper-cased with the default locale, so "btc" becomes "BTC", while symbol is
        // sent unchanged. A null name throws NullPointerException before any request is made.
        attentionCall = ApiClient.getInstance().getAddressInfo(name.toUpperCase(), symbol);
        attentionCall.enqueue(new AttentionAssetLoadCallback(this, name, symbol));
    }

    @Override
    public void destroy() {
        if (assetCall != null && !assetCall.isCanceled()) {
            assetCall.cancel();
        }
        if (attentionCall != null && !attentionCall.isCanceled()) {
            attentionCall.cancel();
        }
        view = null;
        loadingView = null;
    }
}
