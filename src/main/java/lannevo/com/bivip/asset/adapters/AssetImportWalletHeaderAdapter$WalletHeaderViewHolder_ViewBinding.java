/*
 * Fills the four view fields of a WalletHeaderViewHolder from the inflated header view, including
 * the IconFontTextView copy control, and nulls them in unbind.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class AssetImportWalletHeaderAdapter$WalletHeaderViewHolder_ViewBinding implements Unbinder {
  private AssetImportWalletHeaderAdapter.WalletHeaderViewHolder target;

  public AssetImportWalletHeaderAdapter$WalletHeaderViewHolder_ViewBinding(AssetImportWalletHeaderAdapter.WalletHeaderViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class fails here, when the holder is constructed, rather
    // than later when the header is bound.
    target.tvMainChainAndAddress = Utils.findRequiredViewAsType(source, R.id.tvMainChainAndAddress, "field 'tvMainChainAndAddress'", TextView.class);
    target.tvCopyAddress = Utils.findRequiredViewAsType(source, R.id.tvCopyAddress, "field 'tvCopyAddress'", IconFontTextView.class);
    target.etWalletName = Utils.findRequiredViewAsType(source, R.id.etWalletName, "field 'etWalletName'", EditText.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetImportWalletHeaderAdapter.WalletHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainChainAndAddress = null;
    target.tvCopyAddress = null;
    target.etWalletName = null;
    target.ivQrCode = null;
  }
}
