/*
 * Receives the banner pager's scroll state changes, its scroll deltas and each newly selected page
 * index.
 */
package lannevo.com.bivip.share.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
