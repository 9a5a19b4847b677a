/*
 * Looks up the fragment's MagicIndicator and pager in the given root view and assigns them to its
 * fields. It fails if either view is missing or of the wrong type, and unbind clears both once.
 */
package lannevo.com.bivip.market;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchangeMarketFragment_ViewBinding implements Unbinder {
  private ExchangeMarketFragment target;

  public ExchangeMarketFragment_ViewBinding(ExchangeMarketFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpCoinMarket = Utils.findRequiredViewAsType(source, R.id.vpCoinMarket, "field 'vpCoinMarket'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeMarketFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpCoinMarket = null;
  }
}
