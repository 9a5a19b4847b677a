/*
 * Shows the user's own asset summary from a BvpRsp response on the presenter's view. A success is
 * displayed immediately when the shared latch is already zero. Otherwise MineAssetAwaitRunnable
 * waits for the latch in the background and then calls showResult on the main thread. On error,
 * base handling runs, then the view leaves its progress state and receives a null detail.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.BackgroundTaskRunner;
import java.util.concurrent.CountDownLatch;

class MineAssetCallback extends ResponseCallback<NetResult<BvpRsp>> {
    final MineAssetPresenterImpl presenter;
    /**
     * Shared with the presenter; a success is held back until its count reaches zero.
     */
    final CountDownLatch latch;

    MineAssetCallback(MineAssetPresenterImpl presenter, CountDownLatch latch) {
        this.presenter = presenter;
        this.latch = latch;
    }

    final void showResult(NetResult<BvpRsp> t) {
        // A result with null data only clears the loading indicator.
        if (presenter.view != null) {
            presenter.view.showDone();

            if (t.getData() != null) {
                presenter.view.showBvpDetail(t.getData());
            }
        }
    }

    @Override
    public void onSuccess(NetResult<BvpRsp> t) {
        // The gate is already open, so the result is shown on the current thread.
        if (latch.getCount() == 0) {
            showResult(t);
            return;
        }

        // Deliver only after the latch has been released
        BackgroundTaskRunner.execute(
                new MineAssetAwaitRunnable(this, t)
        );
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (presenter.view != null) {
            presenter.view.showDone();
            // Null tells the view there is no detail; showResult instead skips this call entirely
            // when data is null.
            presenter.view.showBvpDetail(null);
        }
    }
}
