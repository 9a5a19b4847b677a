/*
 * Fills the seven view fields of a WalletCoinViewHolder from its inflated item view, and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor reaches this class.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AssetImportWalletCoinAdapter$WalletCoinViewHolder_ViewBinding implements Unbinder {
  private AssetImportWalletCoinAdapter.WalletCoinViewHolder target;

  /**
   * Each lookup fails when the holder is built if the layout lacks that id or the view is not of
   * the expected class. A renamed layout id or a changed holder field type must therefore be
   * matched here.
   */
  public AssetImportWalletCoinAdapter$WalletCoinViewHolder_ViewBinding(AssetImportWalletCoinAdapter.WalletCoinViewHolder target,
      View source) {
    this.target = target;

    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ivCoinIcon, "field 'ivCoinIcon'", ImageView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvCoinValueNow = Utils.findRequiredViewAsType(source, R.id.tvCoinValueNow, "field 'tvCoinValueNow'", TextView.class);
    target.tvCoinValueAll = Utils.findRequiredViewAsType(source, R.id.tvCoinValueAll, "field 'tvCoinValueAll'", TextView.class);
    target.tvCoinValueOld = Utils.findRequiredViewAsType(source, R.id.tvCoinValueOld, "field 'tvCoinValueOld'", TextView.class);
    target.etCoinCost = Utils.findRequiredViewAsType(source, R.id.etCoinCost, "field 'etCoinCost'", EditText.class);
  }

  @Override
  public void unbind() {
    AssetImportWalletCoinAdapter.WalletCoinViewHolder target = this.target;
    // Reading target into a local and nulling the field before clearing makes a second unbind
    // throw. It cannot silently clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinIcon = null;
    target.tvCoinName = null;
    target.tvCoinNum = null;
    target.tvCoinValueNow = null;
    target.tvCoinValueAll = null;
    target.tvCoinValueOld = null;
    target.etCoinCost = null;
  }
}
