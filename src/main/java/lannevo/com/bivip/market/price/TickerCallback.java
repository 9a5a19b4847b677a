/*
 * Handles the reply to MarketPriceStore.loadTickers. Under the store's class lock it replaces the
 * ticker list, puts the USDT-to-USD rate in count and the USDT-to-CNY rate in total, then counts
 * down the latch. A null response or payload keeps the previous values but still releases the
 * latch, and so does an error.
 */
package lannevo.com.bivip.market.price;

import lannevo.com.bivip.model.exchangerate.ExchangeRateRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.CountDownLatch;

final class TickerCallback extends ApiClient.ResponseCallback<NetResult<ExchangeRateRsp>> {
    final CountDownLatch latch;

    TickerCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onSuccess(NetResult<ExchangeRateRsp> response) {
        if (response == null || response.getData() == null) {
            if (latch != null)
                latch.countDown();
            return;
        }
        // All three fields change under one lock, so the store's synchronized methods never mix
        // prices from one reply with rates from another.
        synchronized (MarketPriceStore.class) {
            MarketPriceStore.prices = response.getData().getData();
            MarketPriceStore.count = response.getData().getUsdtToUsd();
            MarketPriceStore.total = response.getData().getUsdtToCny();
            if (latch != null)
                latch.countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        latch.countDown();
    }
}
