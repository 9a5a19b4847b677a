/*
 * Opens the tapped project result as an article web page through ActivityRouter, then hides the
 * keyboard. The item is taken from the ProjectAdapter supplied at construction, matched by
 * position.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

class SearchProjectClickListener implements BaseListAdapter.OnItemClickListener {
  private final SearchActivity activity;
  private final ProjectAdapter adapter;

  SearchProjectClickListener(SearchActivity activity, ProjectAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseListAdapter adapter1, View view, int position) {
    ProjectItem item = adapter.getItems().get(position);
    ActivityRouter.openArticleWebPage(activity, item);
    activity.hideKeyboard();
  }
}
