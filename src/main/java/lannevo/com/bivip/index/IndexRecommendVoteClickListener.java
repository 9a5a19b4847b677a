/*
 * Logs the tap, then opens one of two vote screens depending on the vote status in ConfigManager's
 * config.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.view.View;

import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.project.ProjectVoteActivity;
import lannevo.com.bivip.project.ProjectVoteListActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class IndexRecommendVoteClickListener implements BaseListAdapter.OnItemClickListener {
  private final IndexRecommendFragment fragment;

  IndexRecommendVoteClickListener(IndexRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    StatTracker.trackProjectEnterIndexClick(fragment.getContext());
    // The checks short-circuit, so a null config or null vote skips the later calls and falls to
    // ProjectVoteActivity. Only a present vote with a nonzero status opens
    // ProjectVoteListActivity.
    if (ConfigManager.getConfig() != null
        && ConfigManager.getConfig().getVote() != null
        && ConfigManager.getConfig().getVote().getStatus() != 0) {
      fragment.startActivity(new Intent(fragment.getContext(), ProjectVoteListActivity.class));
    } else {
      fragment.startActivity(new Intent(fragment.getContext(), ProjectVoteActivity.class));
    }
  }
}
