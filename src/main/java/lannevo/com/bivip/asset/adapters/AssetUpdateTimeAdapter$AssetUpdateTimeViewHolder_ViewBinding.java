/*
 * Binds the update-time row's TextView from the inflated item view into the holder, and clears it
 * on unbind. The constructor does the lookup, so it must run before unbind, and unbind can be
 * called only once.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetUpdateTimeAdapter$AssetUpdateTimeViewHolder_ViewBinding implements Unbinder {
  private AssetUpdateTimeAdapter.AssetUpdateTimeViewHolder target;

  public AssetUpdateTimeAdapter$AssetUpdateTimeViewHolder_ViewBinding(AssetUpdateTimeAdapter.AssetUpdateTimeViewHolder target,
      View source) {
    this.target = target;

    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetUpdateTimeAdapter.AssetUpdateTimeViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateTime = null;
  }
}
