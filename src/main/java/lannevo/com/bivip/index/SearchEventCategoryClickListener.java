/*
 * Opens SearchDetailActivity with code 260 and the current keyword for any tapped row, then hides
 * the soft keyboard.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchEventCategoryClickListener implements BaseListAdapter.OnItemClickListener {
  final SearchActivity activity;

  SearchEventCategoryClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    SearchDetailActivity.start(activity, 260, activity.keyword);
    activity.hideKeyboard();
  }
}
