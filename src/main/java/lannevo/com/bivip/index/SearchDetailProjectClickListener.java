/*
 * Opens the tapped search-detail project as an article web page through ActivityRouter. The item
 * is read from the ProjectAdapter supplied at construction rather than from the callback's
 * adapter.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

class SearchDetailProjectClickListener implements BaseListAdapter.OnItemClickListener {
  private final SearchDetailActivity activity;
  private final ProjectAdapter adapter;

  SearchDetailProjectClickListener(SearchDetailActivity activity, ProjectAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onItemClick(BaseListAdapter adapter1, View view, int position) {
    ProjectItem item = adapter.getItems().get(position);
    ActivityRouter.openArticleWebPage(activity, item);
  }
}
