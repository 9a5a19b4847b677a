/*
 * Forwards a click on the dialog's send-SMS control to ProjectVoteDialog.onSendSms, once the
 * ButterKnife debouncing base class has let the click through.
 */
package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendSmsClickListener extends DebouncingOnClickListener {
    final ProjectVoteDialog_ViewBinding binding;
    final ProjectVoteDialog dialog;

    @Override
    public void doClick(View view) {
        dialog.onSendSms(view);
    }

    SendSmsClickListener(ProjectVoteDialog_ViewBinding viewBinding, ProjectVoteDialog voteDialog) {
        binding = viewBinding;
        dialog = voteDialog;
    }
}
