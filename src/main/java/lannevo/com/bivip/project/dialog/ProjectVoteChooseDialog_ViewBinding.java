/*
 * ButterKnife binding for ProjectVoteChooseDialog: the constructor stores the wheel on the dialog
 * and gives tvCancel and tvNext debounced listeners that both call onNextOrCancel. unbind undoes
 * this exactly once.
 */
package lannevo.com.bivip.project.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yang.picker.wheel.WheelView;

import lannevo.com.bivip.R;

public class ProjectVoteChooseDialog_ViewBinding
  implements Unbinder
{
  private View cancelView;
  private View nextView;
  private ProjectVoteChooseDialog target;
  
  public ProjectVoteChooseDialog_ViewBinding(ProjectVoteChooseDialog target, View source)
  {
    this.target = target;
    target.wheelMainChain = Utils.findRequiredViewAsType(source, R.id.wheelMainChain, "field 'wheelMainChain'", WheelView.class);
    View view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onNextOrCancel'");
    this.cancelView = view;
    view.setOnClickListener(new ChooseDialogCancelListener(this, target));
    // The source parameter is reused to hold the tvNext view after its last lookup.
    source = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextOrCancel'");
    this.nextView = source;
    source.setOnClickListener(new ChooseDialogNextListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    ProjectVoteChooseDialog target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // touching released views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.wheelMainChain = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
  }
}
