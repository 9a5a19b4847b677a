/*
 * Opens the tapped search-detail event through ActivityRouter. The item comes from the
 * EventAdapter given at construction, not from the adapter passed into onItemClick, so the two
 * must be the same list for position to match.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.information.adapters.EventAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

class SearchDetailEventClickListener implements BaseListAdapter.OnItemClickListener {
  private final SearchDetailActivity activity;
  private final EventAdapter adapter;

  SearchDetailEventClickListener(SearchDetailActivity activity, EventAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseListAdapter adapter1, View view, int position) {
    EventItem item = adapter.getItems().get(position);
    ActivityRouter.openEventItem(activity, item);
  }
}
