/*
 * ButterKnife binding for ProjectVoteDialog: the constructor looks up ivMinus, ivAdd, etVote,
 * conform and cancel in the inflated source. It stores the three views the dialog keeps as fields
 * and gives the four clickable views click listeners for onMinus, onAdd, onSendSms and
 * onViewClick, as the lookup messages name them. unbind clears the fields and listeners once.
 */
package lannevo.com.bivip.project.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ProjectVoteDialog_ViewBinding
  implements Unbinder
{
  private View addView;
  private View cancelView;
  private View confirmView;
  private View minusView;
  private ProjectVoteDialog target;
  
  public ProjectVoteDialog_ViewBinding(ProjectVoteDialog target, View source)
  {
    this.target = target;
    // findRequiredView fails with an exception naming the field and method when the layout lacks
    // the view, so a layout edit that drops one of these ids breaks binding at once.
    View view = Utils.findRequiredView(source, R.id.ivMinus, "field 'ivMinus' and method 'onMinus'");
    target.ivMinus = Utils.castView(view, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    this.minusView = view;
    view.setOnClickListener(new MinusClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onAdd'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    this.addView = view;
    view.setOnClickListener(new AddClickListener(this, target));
    target.etVote = Utils.findRequiredViewAsType(source, R.id.etVote, "field 'etVote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.conform, "method 'onSendSms'");
    this.confirmView = view;
    view.setOnClickListener(new SendSmsClickListener(this, target));
    source = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
    this.cancelView = source;
    source.setOnClickListener(new ViewClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    ProjectVoteDialog target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivMinus = null;
    target.ivAdd = null;
    target.etVote = null;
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
