/*
 * Records an event-banner-more click with StatTracker, then posts a new Region event on the
 * default EventBus for any subscriber to act on. The tapped position is ignored.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.event.Region;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class IndexRecommendRefreshClickListener implements BaseListAdapter.OnItemClickListener {
  private final IndexRecommendFragment fragment;

  IndexRecommendRefreshClickListener(IndexRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    StatTracker.trackEventBannerMoreClick(fragment.getContext());
    org.greenrobot.eventbus.EventBus.getDefault().post(new Region());
  }
}
