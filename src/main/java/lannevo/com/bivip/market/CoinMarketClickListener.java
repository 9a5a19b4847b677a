/*
 * Click listener whose doClick, once the debouncing base class lets a click through, calls the
 * activity's onCoinMarketClicked; binding and activity are fixed at construction.
 */
package lannevo.com.bivip.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinMarketClickListener extends DebouncingOnClickListener {
  final MarketActivity_ViewBinding binding;
  final MarketActivity activity;

  CoinMarketClickListener( MarketActivity_ViewBinding binding, MarketActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCoinMarketClicked();
  }
}
