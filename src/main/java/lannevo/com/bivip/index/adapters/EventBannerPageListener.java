/*
 * Page-change listener for the event banner that forwards each selected page index to a circle
 * navigator so that its indicator follows the banner. The scroll and scroll-state callbacks do
 * nothing.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;

import lannevo.com.bivip.share.convenientbanner.listener.OnPageChangeListener;
import lannevo.com.bivip.share.views.CircleNavigator;

class EventBannerPageListener implements OnPageChangeListener {
    final EventBannerAdapter adapter;
    final CircleNavigator pageListener;

    EventBannerPageListener(EventBannerAdapter adapter, CircleNavigator pageListener) {
        this.adapter = adapter;
        this.pageListener = pageListener;
    }

    @Override
    public void onPageSelected(int i) {
        // The index is passed through unchanged, so the navigator must use the banner's page
        // numbering.
        pageListener.onPageSelected(i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {

    }
}
