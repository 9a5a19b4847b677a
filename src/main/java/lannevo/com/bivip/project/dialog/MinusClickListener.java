/*
 * Forwards a click on the dialog's minus control to ProjectVoteDialog.onMinus, once the
 * ButterKnife debouncing base class has let the click through.
 */
package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinusClickListener extends DebouncingOnClickListener {
    final ProjectVoteDialog_ViewBinding binding;
    final ProjectVoteDialog dialog;

    @Override
    public void doClick(View view) {
        dialog.onMinus(view);
    }

    MinusClickListener(ProjectVoteDialog_ViewBinding viewBinding, ProjectVoteDialog voteDialog) {
        binding = viewBinding;
        dialog = voteDialog;
    }
}
