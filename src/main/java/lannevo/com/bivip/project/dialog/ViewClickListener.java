/*
 * Forwards a click to ProjectVoteDialog.onViewClick with the clicked view, so the dialog can tell
 * its sources apart, once the debouncing base class lets it through.
 */
package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final ProjectVoteDialog_ViewBinding binding;
    final ProjectVoteDialog dialog;

    @Override
    public void doClick(View view) {
        dialog.onViewClick(view);
    }

    ViewClickListener(ProjectVoteDialog_ViewBinding viewBinding, ProjectVoteDialog voteDialog) {
        binding = viewBinding;
        dialog = voteDialog;
    }
}
