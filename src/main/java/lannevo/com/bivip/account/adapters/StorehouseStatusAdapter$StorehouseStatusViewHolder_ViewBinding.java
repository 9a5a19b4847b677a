/*
 * Attaches the status row's four child views and its divider line by id, and detaches them on
 * unbind. ButterKnife.bind in StorehouseStatusViewHolder's constructor triggers the attach step.
 */
package lannevo.com.bivip.account.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class StorehouseStatusAdapter$StorehouseStatusViewHolder_ViewBinding implements Unbinder {
  private StorehouseStatusAdapter.StorehouseStatusViewHolder target;

  public StorehouseStatusAdapter$StorehouseStatusViewHolder_ViewBinding(StorehouseStatusAdapter.StorehouseStatusViewHolder target,
      View source) {
    this.target = target;

    // Each "required" lookup fails when the id is absent from the inflated layout, or when the
    // view's class does not match the field's type.
    target.ivLockIcon = Utils.findRequiredViewAsType(source, R.id.ivLockIcon, "field 'ivLockIcon'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The divider is looked up as a plain View, so any view class is accepted for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    StorehouseStatusAdapter.StorehouseStatusViewHolder target = this.target;
    // A second unbind call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLockIcon = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.line = null;
  }
}
