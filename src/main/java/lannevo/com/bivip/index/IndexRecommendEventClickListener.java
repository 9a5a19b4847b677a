/*
 * Records a projects-more click with StatTracker, then posts a new Setting event on the default
 * EventBus for any subscriber to act on. The tapped position plays no part.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.event.Setting;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class IndexRecommendEventClickListener implements BaseListAdapter.OnItemClickListener {
  private final IndexRecommendFragment fragment;

  IndexRecommendEventClickListener(IndexRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    StatTracker.trackProjectsMoreClick(fragment.getContext());
    org.greenrobot.eventbus.EventBus.getDefault().post(new Setting());
  }
}
