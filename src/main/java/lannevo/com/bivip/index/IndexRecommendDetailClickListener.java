/*
 * Opens the tapped project of the recommend fragment's project section as an article web page
 * through ActivityRouter. The item is looked up in fragment.projectAdapter by position, not in the
 * adapter handed to the callback.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

class IndexRecommendDetailClickListener implements BaseListAdapter.OnItemClickListener {
  private final IndexRecommendFragment fragment;

  IndexRecommendDetailClickListener(IndexRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    ProjectItem item = fragment.projectAdapter.getItems().get(position);
    ActivityRouter.openArticleWebPage(fragment.getContext(), item);
  }
}
