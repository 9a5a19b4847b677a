/*
 * Waits on a background thread for the owning callback's latch to reach zero, then posts
 * showResult with the held response to the main thread, so the asset summary appears only after
 * the latch is released.
 */
package lannevo.com.bivip.asset.presenters.impl;

import android.os.Handler;
import android.os.Looper;

import lannevo.com.bivip.network.NetResult;

class MineAssetAwaitRunnable implements Runnable {
    final MineAssetCallback owner;
    final NetResult result;

    MineAssetAwaitRunnable(MineAssetCallback owner, NetResult result) {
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
            // This is in finally, so an interrupted wait still delivers the result; the Handler
            // moves the view update onto the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    owner.showResult(result);
                }
            });
        }
    }
}
