/*
 * Binds the three text views of an AssetBIBViewHolder. The constructor looks up each id in the
 * source view and stores the view in the matching holder field. unbind clears those fields and can
 * run only once per binding.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetBIBAdapter$AssetBIBViewHolder_ViewBinding implements Unbinder {
  private AssetBIBAdapter.AssetBIBViewHolder target;

  public AssetBIBAdapter$AssetBIBViewHolder_ViewBinding(AssetBIBAdapter.AssetBIBViewHolder target,
      View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tvTotalTip, "field 'tvTotalTip'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetBIBAdapter.AssetBIBViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call finds null here
    // and throws instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvReceive = null;
    target.tvTotalTip = null;
  }
}
