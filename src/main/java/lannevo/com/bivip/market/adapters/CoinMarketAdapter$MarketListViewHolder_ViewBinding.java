/*
 * Binds the seven views of a CoinMarketAdapter row holder to its fields by resource id, and clears
 * them again. The constructor looks up each view in the inflated row; findRequiredViewAsType
 * throws if a view is absent or has a different type. unbind drops its holder reference before
 * nulling every field, so it works once per binding and throws IllegalStateException on a repeat
 * call.
 */
package lannevo.com.bivip.market.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class CoinMarketAdapter$MarketListViewHolder_ViewBinding implements Unbinder {
  private CoinMarketAdapter.MarketListViewHolder target;

  public CoinMarketAdapter$MarketListViewHolder_ViewBinding(CoinMarketAdapter.MarketListViewHolder target,
      View source) {
    this.target = target;

    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ivCoinIcon, "field 'ivCoinIcon'", ImageView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinRmb = Utils.findRequiredViewAsType(source, R.id.tvCoinRmb, "field 'tvCoinRmb'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tvTrade, "field 'tvTrade'", TextView.class);
    target.tvRiseAndFall = Utils.findRequiredViewAsType(source, R.id.tvRiseAndFall, "field 'tvRiseAndFall'", TextView.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tvMarketName, "field 'tvMarketName'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinMarketAdapter.MarketListViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinIcon = null;
    target.tvCoinName = null;
    target.tvCoinRmb = null;
    target.tvCoinNum = null;
    target.tvTrade = null;
    target.tvRiseAndFall = null;
    target.tvMarketName = null;
  }
}
