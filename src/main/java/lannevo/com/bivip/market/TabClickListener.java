/*
 * Each tab title gets one of these with its index; a click moves the exchange fragment's
 * vpCoinMarket pager to that page.
 */
package lannevo.com.bivip.market;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final ExchangeTabAdapter tabAdapter;
    final int index;

    TabClickListener(ExchangeTabAdapter tabAdapter, int index) {
        this.tabAdapter = tabAdapter;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        tabAdapter.fragment.vpCoinMarket.setCurrentItem(index);
    }
}
