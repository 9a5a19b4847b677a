/*
 * Opens SearchDetailActivity with code 257 and the current keyword regardless of position, then
 * hides the soft keyboard.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchProjectCategoryClickListener implements BaseListAdapter.OnItemClickListener {
  final SearchActivity activity;

  SearchProjectCategoryClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    SearchDetailActivity.start(activity, 257, activity.keyword);
    activity.hideKeyboard();
  }
}
