package lannevo.com.bivip.index.config;

import lannevo.com.bivip.data.module.ModuleConfig;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.CountDownLatch;

/**
 * Like ConfigLoadCallback, but also counts the latch down once the config is stored.
 */
final class LatchConfigCallback extends ApiClient.ResponseCallback<NetResult<ModuleConfig>> {

    final CountDownLatch latch;

    LatchConfigCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onSuccess(NetResult<ModuleConfig> response) {
        // An empty response still releases a waiter on the latch.
        if (response == null || response.getData() == null) {
            if (latch != null) {
                latch.countDown();
            }
            return;
        }
        synchronized (MarketPriceStore.class) {
            ConfigManager.config = response.getData();
            // A null latch is allowed; the config is still stored.
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed config load releases the waiter too, so the home feed still shows.
        if (latch != null) {
            latch.countDown();
        }
    }
}
