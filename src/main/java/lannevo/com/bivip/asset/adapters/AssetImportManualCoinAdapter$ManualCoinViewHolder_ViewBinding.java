package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Binds the six views of a ManualCoinViewHolder by id from the source view into the holder's
 * fields. unbind sets each of them back to null, once only.
 */
public class AssetImportManualCoinAdapter$ManualCoinViewHolder_ViewBinding implements Unbinder {
  private AssetImportManualCoinAdapter.ManualCoinViewHolder target;

  public AssetImportManualCoinAdapter$ManualCoinViewHolder_ViewBinding(
      AssetImportManualCoinAdapter.ManualCoinViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails on a missing id or a wrong view class, so the layout must
    // contain each of these ids with a matching type.
    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ivCoinIcon, "field 'ivCoinIcon'", ImageView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvCoinValueNow = Utils.findRequiredViewAsType(source, R.id.tvCoinValueNow, "field 'tvCoinValueNow'", TextView.class);
    target.tvCoinValueAll = Utils.findRequiredViewAsType(source, R.id.tvCoinValueAll, "field 'tvCoinValueAll'", TextView.class);
    target.tvCoinCost = Utils.findRequiredViewAsType(source, R.id.tvCoinCost, "field 'tvCoinCost'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetImportManualCoinAdapter.ManualCoinViewHolder target = this.target;
    // target is nulled before its fields are cleared, so calling unbind a second time throws here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinIcon = null;
    target.tvCoinName = null;
    target.tvCoinNum = null;
    target.tvCoinValueNow = null;
    target.tvCoinValueAll = null;
    target.tvCoinCost = null;
  }
}
