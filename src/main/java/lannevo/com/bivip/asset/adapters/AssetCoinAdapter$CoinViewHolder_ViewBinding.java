package lannevo.com.bivip.asset.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Attaches the seven views of a CoinViewHolder: six typed views looked up by id, plus bottomView.
 * unbind releases all seven fields and may be called only once.
 */
public class AssetCoinAdapter$CoinViewHolder_ViewBinding implements Unbinder {
  private AssetCoinAdapter.CoinViewHolder target;

  public AssetCoinAdapter$CoinViewHolder_ViewBinding(AssetCoinAdapter.CoinViewHolder target,
      View source) {
    this.target = target;

    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ivCoinIcon, "field 'ivCoinIcon'", ImageView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinRmb = Utils.findRequiredViewAsType(source, R.id.tvCoinRmb, "field 'tvCoinRmb'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvCoinValueNow = Utils.findRequiredViewAsType(source, R.id.tvCoinValueNow, "field 'tvCoinValueNow'", TextView.class);
    target.tvCoinValueOld = Utils.findRequiredViewAsType(source, R.id.tvCoinValueOld, "field 'tvCoinValueOld'", TextView.class);
    // bottomView is fetched as a plain View with no type cast, matching the holder's View field.
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
  }

  @Override
  public void unbind() {
    AssetCoinAdapter.CoinViewHolder target = this.target;
    // Guards against a repeated unbind. The first call nulls target, so a second call fails here
    // rather than touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinIcon = null;
    target.tvCoinName = null;
    target.tvCoinRmb = null;
    target.tvCoinNum = null;
    target.tvCoinValueNow = null;
    target.tvCoinValueOld = null;
    target.bottomView = null;
  }
}
