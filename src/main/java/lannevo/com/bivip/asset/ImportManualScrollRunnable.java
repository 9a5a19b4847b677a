/*
 * Runnable that calls fullScroll(FOCUS_DOWN) on the manual import activity's scrollView, moving it
 * to the bottom of its content.
 */
package lannevo.com.bivip.asset;

import android.view.View;

class ImportManualScrollRunnable implements Runnable {
    final AssetImportManualActivity activity;

    ImportManualScrollRunnable(AssetImportManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
