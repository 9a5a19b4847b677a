/*
 * Looks up the coin icon, name and check-mark views in an inflated coin-pick row and stores them
 * in the holder's fields. unbind nulls all three. Unbind works only once, because the cleared
 * target makes any second call throw.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class CoinPickAdapter$CoinPickViewHolder_ViewBinding implements Unbinder {
  private CoinPickAdapter.CoinPickViewHolder target;

  public CoinPickAdapter$CoinPickViewHolder_ViewBinding(CoinPickAdapter.CoinPickViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, so the row
    // layout must carry all three ids with these types.
    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ivCoinIcon, "field 'ivCoinIcon'", ImageView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    CoinPickAdapter.CoinPickViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinIcon = null;
    target.tvCoinName = null;
    target.tvCheck = null;
  }
}
