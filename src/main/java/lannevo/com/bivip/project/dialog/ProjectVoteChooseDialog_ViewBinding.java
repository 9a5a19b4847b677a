package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yang.picker.wheel.WheelView;

import lannevo.com.bivip.R;

/**
 * Butter Knife binding. Cancel and next each get their own debounced listener, but both route to
 * onNextOrCancel.
 */
public class ProjectVoteChooseDialog_ViewBinding
  implements Unbinder
{
  private View cancelView;
  private View nextView;
  private ProjectVoteChooseDialog target;
  
  public ProjectVoteChooseDialog_ViewBinding(ProjectVoteChooseDialog paramProjectVoteChooseDialog, View paramView)
  {
    this.target = paramProjectVoteChooseDialog;
    paramProjectVoteChooseDialog.wheelMainChain = Utils.findRequiredViewAsType(paramView, R.id.wheelMainChain, "field 'wheelMainChain'", WheelView.class);
    View localView = Utils.findRequiredView(paramView, R.id.tvCancel, "method 'onNextOrCancel'");
    this.cancelView = localView;
    localView.setOnClickListener(new ChooseDialogCancelListener(this, paramProjectVoteChooseDialog));
    paramView = Utils.findRequiredView(paramView, R.id.tvNext, "method 'onNextOrCancel'");
    this.nextView = paramView;
    paramView.setOnClickListener(new ChooseDialogNextListener(this, paramProjectVoteChooseDialog));
  }
  
  /**
   * A second unbind throws. Clearing the fields and listeners drops the references between the
   * views and the dialog.
   */
  @Override
  public void unbind()
  {
    ProjectVoteChooseDialog localProjectVoteChooseDialog = this.target;
    if (localProjectVoteChooseDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localProjectVoteChooseDialog.wheelMainChain = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
  }
}
