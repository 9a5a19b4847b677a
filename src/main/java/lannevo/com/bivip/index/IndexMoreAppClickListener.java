/*
 * Opens MoreAppActivity from the recommend fragment's app list after recording the tap with
 * StatTracker. The position is ignored, so every entry in this adapter leads to the same screen.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.view.View;

import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class IndexMoreAppClickListener implements BaseListAdapter.OnItemClickListener {
  private final IndexRecommendFragment fragment;

  IndexMoreAppClickListener(IndexRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    StatTracker.trackAppMoreClick(fragment.getContext());
    fragment.getContext().startActivity(new Intent(fragment.getContext(), MoreAppActivity.class));
  }
}
