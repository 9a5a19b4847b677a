/*
 * Handles taps on a child view inside a vote list row. A visitor without a user level is sent to
 * the login screen; anyone else gets a vote dialog that is told which row was tapped.
 */
package lannevo.com.bivip.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.project.dialog.ProjectVoteDialog;

class ProjectVoteChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ProjectVoteActivity activity;

  ProjectVoteChildClickListener(ProjectVoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemChildClick(BaseQuickAdapter adapter, View view,
      int position) {
    // A null level counts as not logged in, and no dialog opens in that case.
    if (UserSession.getLevel() == null) {
      activity.startActivity(new Intent(activity, LoginActivity.class));
    } else {
      ProjectVoteDialog dialog = new ProjectVoteDialog();
      Bundle bundle = new Bundle();
      // The dialog reads the adapter position of the tapped row from the "data" argument.
      bundle.putInt("data", position);
      dialog.setArguments(bundle);
      dialog.show(activity.getSupportFragmentManager(), "vote");
    }
  }
}
