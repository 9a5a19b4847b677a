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
  
  ChooseDialogNextListener(ProjectVoteChooseDialog_ViewBinding viewBinding, ProjectVoteChooseDialog dialog)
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
