/*
 * Opens the detail page of a tapped project from the plain project list. It passes the project's
 * address and a vote status of -1, which makes the page show its vote button disabled.
 */
package lannevo.com.bivip.project;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.network.ApiService;

class ProjectVoteListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ProjectVoteListActivity activity;

  ProjectVoteListItemClickListener(ProjectVoteListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view,
      int position) {
    Intent intent = new Intent(activity, ProjectVoteWebView.class);
    intent.putExtra("web_url", ApiService.PROJECT_SHOW_URL
        + ((ProjectItem) activity.adapter.getData().get(position)).getId());
    // No "data" item is passed, so the page's vote method has no item and submits nothing from
    // here.
    intent.putExtra("vote_status", -1);
    activity.startActivityForResult(intent, 1);
  }
}
