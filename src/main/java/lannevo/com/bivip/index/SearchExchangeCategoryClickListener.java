/*
 * Click listener for a search category list. Any row tap launches SearchDetailActivity with 256
 * and the activity's current keyword, and then hides the keyboard.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchExchangeCategoryClickListener implements BaseListAdapter.OnItemClickListener {
  final SearchActivity activity;

  SearchExchangeCategoryClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    // Every position opens the detail screen with 256 and the current keyword.
    SearchDetailActivity.start(activity, 256, activity.keyword);
    activity.hideKeyboard();
  }
}
