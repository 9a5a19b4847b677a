/*
 * Runnable holding the manual detail activity that, when run, calls fullScroll(FOCUS_DOWN) on the
 * activity's scrollView field, which is read at run time.
 */
package lannevo.com.bivip.asset;

import android.view.View;

/**
 * 将ScrollView滚动到底部。
 */
class ManualDetailScrollRunnable implements Runnable {
    final AssetImportManualDetailActivity activity;

    ManualDetailScrollRunnable(AssetImportManualDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
