/*
 * Opens the tapped event from SearchActivity's results through ActivityRouter, then hides the
 * keyboard. The item comes from the EventAdapter passed at construction, so that adapter must hold
 * the list being tapped.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.information.adapters.EventAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

class SearchEventClickListener implements BaseListAdapter.OnItemClickListener {
  private final SearchActivity activity;
  private final EventAdapter adapter;

  SearchEventClickListener(SearchActivity activity, EventAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseListAdapter adapter1, View view, int position) {
    EventItem item = adapter.getItems().get(position);
    ActivityRouter.openEventItem(activity, item);
    activity.hideKeyboard();
  }
}
