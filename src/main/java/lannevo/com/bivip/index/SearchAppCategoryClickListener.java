/*
 * Opens SearchDetailActivity with code 258 and the activity's current keyword, whichever row was
 * tapped, then hides the soft keyboard.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchAppCategoryClickListener implements BaseListAdapter.OnItemClickListener {
  final SearchActivity activity;

  SearchAppCategoryClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    SearchDetailActivity.start(activity, 258, activity.keyword);
    activity.hideKeyboard();
  }
}
