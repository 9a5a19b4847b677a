/*
 * Binds MineCandyDetailDialog to its layout by writing nine views straight into the dialog's
 * fields and attaching click listeners to the address and close views. Each view is looked up as
 * required, so a missing id or wrong type fails at bind time rather than later. unbind nulls every
 * field it set and detaches both listeners, and a second call throws.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.edit.MTextView;

public class MineCandyDetailDialog_ViewBinding implements Unbinder {
  private MineCandyDetailDialog target;

  /**
   * Kept so unbind can remove the listeners without looking the views up again.
   */
  private View addressView;

  private View closeView;

  public MineCandyDetailDialog_ViewBinding(MineCandyDetailDialog target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tvCharge, "field 'tvCharge'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    // tvAddress is both a field and a click target, so it is found once, cast to MTextView, and
    // the same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onCopyAddress'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", MTextView.class);
    addressView = view;
    view.setOnClickListener(new CopyAddressClickListener(this, target));
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickCLose'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after the binding has let go of the dialog.
    MineCandyDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.tvCharge = null;
    target.tvAccount = null;
    target.tvAddress = null;
    target.tvStatusText = null;

    addressView.setOnClickListener(null);
    addressView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
