/*
 * Delivers the attention asset market list to the presenter's loading view and market view. A
 * success is shown at once when the shared latch is already at zero. Otherwise it is handed to
 * AttentionAssetAwaitRunnable on BackgroundTaskRunner, which waits for the latch and then calls
 * showResult on the main thread. An error hides the loading view and shows a null market list, the
 * same result a success with null data gives.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.BackgroundTaskRunner;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class AttentionAssetCountCallback extends ResponseCallback<NetResult<BvpRsp>> {
    final AttentionAssetPresenterImpl presenter;
    /**
     * Shared with the presenter; its count reaching zero is what allows a success to be displayed.
     */
    final CountDownLatch latch;

    AttentionAssetCountCallback(AttentionAssetPresenterImpl presenter, CountDownLatch latch) {
        this.presenter = presenter;
        this.latch = latch;
    }

    /**
     * Called either directly or from AttentionAssetAwaitRunnable, which posts it to the main
     * thread once the latch opens. Null data shows as a null list.
     */
    final void showResult(NetResult<BvpRsp> t) {
        if (presenter.loadingView != null) {
            presenter.loadingView.hideLoading();
        }

        if (presenter.view != null) {
            if (t.getData() != null) {
                presenter.view.showMarkets(t.getData().getData());
            } else {
                presenter.view.showMarkets((List) null);
            }
        }
    }

    @Override
    public void onSuccess(NetResult<BvpRsp> t) {
        // A zero count means the gate is already open, so the result is displayed on the current
        // thread with no background hop.
        if (latch.getCount() == 0) {
            showResult(t);
            return;
        }

        // Deliver only after the latch has been released
        BackgroundTaskRunner.execute(
                new AttentionAssetAwaitRunnable(this, t)
        );
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first, then the UI is reset the same way as for a success with
        // null data.
        super.onError(e);
        if (presenter.loadingView != null) {
            presenter.loadingView.hideLoading();
        }

        if (presenter.view != null) {
            presenter.view.showMarkets((List) null);
        }
    }
}
