/*
 * Handles the member-info result for IndexPresenterImpl and delivers it only once the config is
 * available. If ConfigManager has no config yet, delivery is handed to an IndexDeliveryTask on a
 * background runner. That task waits on the shared latch and then posts to the main thread.
 * Otherwise the data is delivered at once through deliverIndex. Errors go straight to the view.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.BackgroundTaskRunner;
import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.CountDownLatch;

class IndexCallback extends ApiClient.ResponseCallback<NetResult<HomeData>> {

    final IndexPresenterImpl presenter;
    /**
     * This is the count-one latch that loadIndex creates and also hands to ConfigManager, and the
     * deferred delivery waits on it.
     */
    final CountDownLatch latch;

    IndexCallback(IndexPresenterImpl presenter, CountDownLatch latch) {
        this.presenter = presenter;
        this.latch = latch;
    }

    @Override
    public void onSuccess(NetResult<HomeData> response) {
        if (ConfigManager.getConfig() == null) {
            // Config not loaded yet: wait for the latch in the background before delivering.
            BackgroundTaskRunner.execute(new IndexDeliveryTask(this, response));
            // On the deferred path the view and response checks are made by the task after
            // waiting, not here.
            return;
        }
        // Both checks are needed here because deliverIndex dereferences view without checking it.
        if (presenter.view == null || response == null) {
            return;
        }
        presenter.deliverIndex(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        super.onError(cause);
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }

}
