package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on tvNext. onNextOrCancel then reads the wheel position and reports the chosen
 * label.
 */
class ChooseDialogNextListener
  extends DebouncingOnClickListener
{
  final ProjectVoteChooseDialog dialog;
  final ProjectVoteChooseDialog_ViewBinding viewBinding;
  
  ChooseDialogNextListener(ProjectVoteChooseDialog_ViewBinding paramProjectVoteChooseDialog_ViewBinding, ProjectVoteChooseDialog paramProjectVoteChooseDialog)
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
