/*
 * Opens the detail page for a tapped vote list row and waits for a result under request code 1.
 * The page gets the row's id-based address, its vote status and the item itself.
 */
package lannevo.com.bivip.project;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.network.ApiService;

class ProjectVoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ProjectVoteActivity activity;

  ProjectVoteItemClickListener(ProjectVoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view,
      int position) {
    Intent intent = new Intent(activity, ProjectVoteWebView.class);
    intent.putExtra("web_url", ApiService.PROJECT_SHOW_URL
        + ((ProjectItem) activity.adapter.getData().get(position)).getId());
    intent.putExtra("vote_status",
        ((ProjectItem) activity.adapter.getData().get(position)).getVote());
    // The row item is passed as a Parcelable under "data", which ProjectVoteWebView reads back
    // into the item it votes on.
    intent.putExtra("data", (Parcelable) activity.adapter.getData().get(position));
    activity.startActivityForResult(intent, 1);
  }
}
