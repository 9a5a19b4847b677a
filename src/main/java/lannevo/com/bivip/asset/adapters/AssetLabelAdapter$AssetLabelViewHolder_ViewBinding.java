/*
 * Fills the icon, wallet name, add type and amount views of an AssetLabelViewHolder from its item
 * view, and clears them on unbind.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetLabelAdapter$AssetLabelViewHolder_ViewBinding implements Unbinder {
  private AssetLabelAdapter.AssetLabelViewHolder target;

  public AssetLabelAdapter$AssetLabelViewHolder_ViewBinding(AssetLabelAdapter.AssetLabelViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class fails at this lookup, when the holder is created.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tvWalletName, "field 'tvWalletName'", TextView.class);
    target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tvAddType, "field 'tvAddType'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tvRmb, "field 'tvRmb'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetLabelAdapter.AssetLabelViewHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvWalletName = null;
    target.tvAddType = null;
    target.tvRmb = null;
  }
}
