/*
 * Waits on a background thread for the owning callback's latch to open, then posts that callback's
 * showResult with the held response to the main thread, so the market list is shown only once the
 * latch is released.
 */
package lannevo.com.bivip.asset.presenters.impl;

import android.os.Handler;
import android.os.Looper;

import lannevo.com.bivip.network.NetResult;

class AttentionAssetAwaitRunnable implements Runnable {
    final AttentionAssetCountCallback owner;
    final NetResult result;

    AttentionAssetAwaitRunnable(AttentionAssetCountCallback owner, NetResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            owner.latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so the result is still shown if the wait is interrupted; the
            // main-looper Handler moves the view calls off this background thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    owner.showResult(result);
                }
            });
        }
    }
}
