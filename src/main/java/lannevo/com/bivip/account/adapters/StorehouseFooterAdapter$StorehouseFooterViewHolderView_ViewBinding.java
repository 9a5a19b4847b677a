/*
 * Attaches the footer holder's two buttons by view id and later detaches them; ButterKnife.bind in
 * the holder's constructor triggers the attach step.
 */
package lannevo.com.bivip.account.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class StorehouseFooterAdapter$StorehouseFooterViewHolderView_ViewBinding implements Unbinder {
  private StorehouseFooterAdapter.StorehouseFooterViewHolderView target;

  public StorehouseFooterAdapter$StorehouseFooterViewHolderView_ViewBinding(StorehouseFooterAdapter.StorehouseFooterViewHolderView target,
      View source) {
    this.target = target;

    // The "required" lookup fails when the id is missing or the view is not a Button, so a layout
    // change shows up as soon as the holder is created.
    target.btnUnlock = Utils.findRequiredViewAsType(source, R.id.btnUnlock, "field 'btnUnlock'", Button.class);
    target.btnLock = Utils.findRequiredViewAsType(source, R.id.btnLock, "field 'btnLock'", Button.class);
  }

  @Override
  public void unbind() {
    StorehouseFooterAdapter.StorehouseFooterViewHolderView target = this.target;
    // unbind may run only once, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUnlock = null;
    target.btnLock = null;
  }
}
