/*
 * Looks up the fragment's tab indicator and pager in the given root view and assigns them to its
 * fields. It fails if either view is missing or of the wrong type, and unbind clears both once.
 */
package lannevo.com.bivip.market;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.LineTabIndicator;

public class CoinMarketFragment_ViewBinding implements Unbinder {
  private CoinMarketFragment target;

  public CoinMarketFragment_ViewBinding(CoinMarketFragment target, View source) {
    this.target = target;

    target.tabIndicatorCoinMarket = Utils.findRequiredViewAsType(source, R.id.tabIndicatorCoinMarket, "field 'tabIndicatorCoinMarket'", LineTabIndicator.class);
    target.vpCoinMarket = Utils.findRequiredViewAsType(source, R.id.vpCoinMarket, "field 'vpCoinMarket'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CoinMarketFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndicatorCoinMarket = null;
    target.vpCoinMarket = null;
  }
}
