/*
 * Forwards a click on the dialog's add control to ProjectVoteDialog.onAdd, once the ButterKnife
 * debouncing base class lets the click through.
 */
package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
    final ProjectVoteDialog_ViewBinding binding;
    final ProjectVoteDialog dialog;

    @Override
    public void doClick(View view) {
        dialog.onAdd(view);
    }

    AddClickListener(ProjectVoteDialog_ViewBinding viewBinding, ProjectVoteDialog voteDialog) {
        binding = viewBinding;
        dialog = voteDialog;
    }
}
