package lannevo.com.bivip.account.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives the line view the height of the anchor view once it has been laid out.
 */
class HeightSyncTask implements Runnable {

    final StoreHouseAdapter adapter;
    final View lineView;
    final View anchorView;

    HeightSyncTask(StoreHouseAdapter adapter, View lineView, View anchorView) {
        this.adapter = adapter;
        this.lineView = lineView;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams lp = lineView.getLayoutParams();
        // If the anchor has not been laid out yet, getHeight returns 0 and the line collapses.
        lp.height = anchorView.getHeight();
        lineView.setLayoutParams(lp);
    }
}
