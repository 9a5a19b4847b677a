/*
 * Binds the activity's pager and both tab text views from the source view, and wires each tab's
 * click to its handler through a debouncing listener. The clicked views are also kept in fields,
 * so unbind can detach the listeners after nulling the activity's fields. unbind runs once and
 * throws if repeated.
 */
package lannevo.com.bivip.market;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  private View coinMarketView;
  private View exchangeView;

  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    target.marketViewPager = Utils.findRequiredViewAsType(source, R.id.marketViewPager, "field 'marketViewPager'", ViewPager.class);
    View view;
    // The lookup message names both the field and the method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tvCoinMarket, "field 'tvCoinMarket' and method 'onCoinMarketClicked'");
    target.tvCoinMarket = Utils.castView(view, R.id.tvCoinMarket, "field 'tvCoinMarket'", TextView.class);
    coinMarketView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread
    // re-enables clicking after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoinMarketClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'onExchangeClicked'");
    target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind throw before any field is touched.
    this.target = null;

    target.marketViewPager = null;
    target.tvCoinMarket = null;
    target.tvExchange = null;

    // Removing the listeners drops their captured references to the activity.
    coinMarketView.setOnClickListener(null);
    coinMarketView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
