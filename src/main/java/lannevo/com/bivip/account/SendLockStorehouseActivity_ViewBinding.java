/*
 * Attaches a SendLockStorehouseActivity to its layout by filling its four view fields from source
 * and setting click listeners on the copy and confirm buttons. unbind nulls the fields and removes
 * both listeners, and it throws if called again.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class SendLockStorehouseActivity_ViewBinding implements Unbinder {
  private SendLockStorehouseActivity target;

  /**
   * The two button views are held only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View btnCopyView;

  private View btnConfirmView;

  public SendLockStorehouseActivity_ViewBinding(final SendLockStorehouseActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws with the quoted field description.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvMainChainAndAddress = Utils.findRequiredViewAsType(source, R.id.tvMainChainAndAddress, "field 'tvMainChainAndAddress'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onClick'");
    btnCopyView = view;
    view.setOnClickListener(new SendLockStorehouseCopyClickListener(this, target));
    // The confirm button has the id btn.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new SendLockStorehouseConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    SendLockStorehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivQrCode = null;
    target.tvMainChainAndAddress = null;
    target.etNumber = null;
    target.etAddress = null;

    // Detaching the listeners stops the buttons from keeping listeners that reference the released
    // activity.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
