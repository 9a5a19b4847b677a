package lannevo.com.bivip.asset;

import lannevo.com.bivip.market.price.MarketPriceStore;

import java.util.concurrent.CountDownLatch;

/**
 * Waits off the main thread for the fee config that MarketPriceStore.loadConfig fetches, then
 * marks the fee as loaded (only when a config arrived) and shows it on the UI thread.
 */
class MarketTickerLoader implements Runnable {
    final ExtractCandyActivity activity;
    final CountDownLatch latch;

    MarketTickerLoader(ExtractCandyActivity activity, CountDownLatch latch) {
        this.activity = activity;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.feeLoaded = MarketPriceStore.getConfig() != null;
                activity.updateFeeDisplay();
            }
        });
    }
}
