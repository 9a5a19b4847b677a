/*
 * Handles the reply to MarketPriceStore.loadConfig. It stores the FeeRsp payload in
 * MarketPriceStore.config under the store's class lock, then counts down the latch so a waiting
 * thread can continue. A null response or payload leaves the old config in place but still counts
 * down, and so does an error.
 */
package lannevo.com.bivip.market.price;

import lannevo.com.bivip.data.transfer.FeeRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.CountDownLatch;

final class ExchangeConfigCallback extends ApiClient.ResponseCallback<NetResult<FeeRsp>> {

    final CountDownLatch latch;

    ExchangeConfigCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onSuccess(NetResult<FeeRsp> response) {
        if (response == null || response.getData() == null) {
            if (latch != null)
                latch.countDown();
            return;
        }
        // Uses the same monitor as the store's synchronized static methods, so they never run
        // while config is being swapped.
        synchronized (MarketPriceStore.class) {
            MarketPriceStore.config = response.getData();
            if (latch != null)
                latch.countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        latch.countDown();
    }
}
