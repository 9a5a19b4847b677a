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
  
  ChooseDialogCancelListener(ProjectVoteChooseDialog_ViewBinding viewBinding, ProjectVoteChooseDialog dialog)
  {
    this.viewBinding = viewBinding;
    this.dialog = dialog;
  }
  
  @Override
  public void doClick(View view)
  {
    this.dialog.onNextOrCancel(view);
  }
}
