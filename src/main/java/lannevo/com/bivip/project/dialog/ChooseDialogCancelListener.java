package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on tvCancel, forwarded to onNextOrCancel, which tells cancel from next by the
 * view id.
 */
class ChooseDialogCancelListener
  extends DebouncingOnClickListener
{
  final ProjectVoteChooseDialog dialog;
  final ProjectVoteChooseDialog_ViewBinding viewBinding;
  
  ChooseDialogCancelListener(ProjectVoteChooseDialog_ViewBinding paramProjectVoteChooseDialog_ViewBinding, ProjectVoteChooseDialog paramProjectVoteChooseDialog)
  {
    this.viewBinding = paramProjectVoteChooseDialog_ViewBinding;
    this.dialog = paramProjectVoteChooseDialog;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.dialog.onNextOrCancel(paramView);
  }
}
