package lannevo.com.bivip.project.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Butter Knife binding for the vote dialog. Minus, add, confirm and cancel each get a debounced
 * listener that calls the matching dialog method.
 */
public class ProjectVoteDialog_ViewBinding
  implements Unbinder
{
  private View addView;
  private View cancelView;
  private View confirmView;
  private View minusView;
  private ProjectVoteDialog target;
  
  public ProjectVoteDialog_ViewBinding(ProjectVoteDialog paramProjectVoteDialog, View paramView)
  {
    this.target = paramProjectVoteDialog;
    View localView = Utils.findRequiredView(paramView, R.id.ivMinus, "field 'ivMinus' and method 'onMinus'");
    paramProjectVoteDialog.ivMinus = Utils.castView(localView, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    this.minusView = localView;
    localView.setOnClickListener(new MinusClickListener(this, paramProjectVoteDialog));
    localView = Utils.findRequiredView(paramView, R.id.ivAdd, "field 'ivAdd' and method 'onAdd'");
    paramProjectVoteDialog.ivAdd = Utils.castView(localView, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    this.addView = localView;
    localView.setOnClickListener(new AddClickListener(this, paramProjectVoteDialog));
    paramProjectVoteDialog.etVote = Utils.findRequiredViewAsType(paramView, R.id.etVote, "field 'etVote'", EditText.class);
    // The confirm button's id is conform, and it calls onSendSms.
    localView = Utils.findRequiredView(paramView, R.id.conform, "method 'onSendSms'");
    this.confirmView = localView;
    localView.setOnClickListener(new SendSmsClickListener(this, paramProjectVoteDialog));
    paramView = Utils.findRequiredView(paramView, R.id.cancel, "method 'onViewClick'");
    this.cancelView = paramView;
    paramView.setOnClickListener(new ViewClickListener(this, paramProjectVoteDialog));
  }
  
  /**
   * Throws if called twice. Clearing the fields and listeners drops every reference between the
   * views and the dialog.
   */
  @Override
  public void unbind()
  {
    ProjectVoteDialog localProjectVoteDialog = this.target;
    if (localProjectVoteDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localProjectVoteDialog.ivMinus = null;
    localProjectVoteDialog.ivAdd = null;
    localProjectVoteDialog.etVote = null;
    this.minusView.setOnClickListener(null);
    this.minusView = null;
    this.addView.setOnClickListener(null);
    this.addView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
  }
}
