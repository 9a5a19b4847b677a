/*
 * Binds a SendUnLockStorehouseActivity's two input fields and the btn click listener; unbind
 * undoes both and throws on a second call.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class SendUnLockStorehouseActivity_ViewBinding implements Unbinder {
  private SendUnLockStorehouseActivity target;

  private View btnConfirmView;

  public SendUnLockStorehouseActivity_ViewBinding(final SendUnLockStorehouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    // Kept so unbind can clear the listener, since the activity has no field for this button.
    btnConfirmView = view;
    view.setOnClickListener(new SendUnlockStorehouseClickListener(this, target));
  }

  @Override
  public void unbind() {
    SendUnLockStorehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check rather than partway through.
    this.target = null;

    target.etNumber = null;
    target.etAddress = null;

    // Removing the listener before dropping the view keeps the button from holding a listener
    // built with the released activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
