/*
 * Routes the tapped exchange result through ActivityRouter.handleAction, then hides the keyboard.
 * The item comes from the SearchExchangeAdapter given at construction, not from the adapter passed
 * to the callback.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.index.adapters.SearchExchangeAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

class SearchExchangeClickListener implements BaseListAdapter.OnItemClickListener {
  private final SearchActivity activity;
  private final SearchExchangeAdapter adapter;

  SearchExchangeClickListener(SearchActivity activity, SearchExchangeAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseListAdapter adapter1, View view, int position) {
    Bourse bourse = adapter.getItems().get(position);
    ActivityRouter.handleAction(activity, bourse);
    activity.hideKeyboard();
  }
}
