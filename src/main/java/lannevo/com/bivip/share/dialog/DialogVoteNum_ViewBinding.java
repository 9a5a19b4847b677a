/*
 * Wires DialogVoteNum's five annotated views from an inflated layout and routes their clicks to
 * onViewClicked through one debouncing listener class per view. The constructor fills the dialog's
 * fields and keeps its own reference to each view so that unbind can detach the listeners. unbind
 * clears both sets and may run only once.
 */
package lannevo.com.bivip.share.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class DialogVoteNum_ViewBinding implements Unbinder {
  private DialogVoteNum target;

  private View btnSubtractView;
  private View etnNumberView;
  private View btnAddView;
  private View btnConformView;
  private View btnCloseView;

  public DialogVoteNum_ViewBinding(DialogVoteNum target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, and castView throws
    // on a wrong view type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_subtract, "field 'btnSubtract' and method 'onViewClicked'");
    target.btnSubtract = Utils.castView(view, R.id.btn_subtract, "field 'btnSubtract'", ImageView.class);
    btnSubtractView = view;
    view.setOnClickListener(new VoteNumSubtractClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.etnNumber, "field 'etnNumber' and method 'onViewClicked'");
    target.etnNumber = Utils.castView(view, R.id.etnNumber, "field 'etnNumber'", EditText.class);
    etnNumberView = view;
    view.setOnClickListener(new VoteNumEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    btnAddView = view;
    view.setOnClickListener(new VoteNumAddClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnConform, "field 'btnConform' and method 'onViewClicked'");
    target.btnConform = Utils.castView(view, R.id.btnConform, "field 'btnConform'", TextView.class);
    btnConformView = view;
    view.setOnClickListener(new VoteNumConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new VoteNumCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    DialogVoteNum target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubtract = null;
    target.etnNumber = null;
    target.btnAdd = null;
    target.btnConform = null;
    target.btnClose = null;

    // Listeners are removed so the views stop calling into the dialog once its fields are cleared.
    btnSubtractView.setOnClickListener(null);
    btnSubtractView = null;
    etnNumberView.setOnClickListener(null);
    etnNumberView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnConformView.setOnClickListener(null);
    btnConformView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
