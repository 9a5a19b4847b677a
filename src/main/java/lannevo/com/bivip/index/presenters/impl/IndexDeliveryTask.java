package lannevo.com.bivip.index.presenters.impl;

import android.os.Handler;
import android.os.Looper;

import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.network.NetResult;

/**
 * Waits on the config latch off the callback thread, then delivers the held response.
 */
class IndexDeliveryTask implements Runnable {
    final IndexCallback callback;
    final NetResult<HomeData> response;

    IndexDeliveryTask(IndexCallback callback, NetResult<HomeData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            // Blocks until the latch reaches zero, with no timeout.
            callback.latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // The view may have been destroyed while this task was waiting;
            // check and deliver on the main thread, where destroy runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback.presenter.view != null && response != null) {
                        callback.presenter.deliverIndex(response.getData());
                    }
                }
            });
        }
    }
}
