/*
 * Binds MainChainDialog to its layout. The wheel is written straight into the dialog's field, and
 * the cancel and next views get click listeners built from this binding and the dialog. unbind
 * clears the field and detaches both listeners, and it throws if called twice.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yang.picker.wheel.WheelView;

import lannevo.com.bivip.R;

public class MainChainDialog_ViewBinding implements Unbinder {
  private MainChainDialog target;

  private View cancelView;

  private View nextView;

  public MainChainDialog_ViewBinding(MainChainDialog target, View source) {
    this.target = target;

    View view;
    target.wheelMainChain = Utils.findRequiredViewAsType(source, R.id.wheelMainChain, "field 'wheelMainChain'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onNextOrCancel'");
    cancelView = view;
    view.setOnClickListener(new MainChainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextOrCancel'");
    nextView = view;
    view.setOnClickListener(new MainChainCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable after the field is cleared, so its wheel field can
    // still be nulled.
    MainChainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelMainChain = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
