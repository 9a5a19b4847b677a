/*
 * Shows one market list page per exchange, with tabs drawn by a scrollable MagicIndicator
 * navigator. initViews sets up the adapter on the child fragment manager and keeps all pages
 * loaded. initData builds the navigator, gives its tab adapter this fragment, and binds indicator
 * and pager so that page scrolls and selections move the tabs. The exchange name array drives the
 * page count, each page's arguments and the titles.
 */
package lannevo.com.bivip.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseLazyFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 交易所
 */
public class ExchangeMarketFragment extends BaseLazyFragment {

    ExchangePagerAdapter pagerAdapter;
    private CommonNavigator navigator;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpCoinMarket)
    ViewPager vpCoinMarket;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_market;
    }

    @Override
    public void initViews(View view) {
        pagerAdapter = new ExchangePagerAdapter(getChildFragmentManager());
        // With nine exchanges this limit is 9, so every page stays created once it is built.
        vpCoinMarket.setOffscreenPageLimit(pagerAdapter.getCount());
        vpCoinMarket.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        navigator = new CommonNavigator(getContext());
        // A pivot of 0.65 places the selected tab about 65% across the strip when the navigator
        // scrolls.
        navigator.setScrollPivotX(0.65f);
        // false turns off reselecting the current tab when the navigator lays out again.
        navigator.setReselectWhenLayout(false);
        navigator.setAdapter(new ExchangeTabAdapter(this));

        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, vpCoinMarket);
    }

    /**
     * An instance field initializer, so it is filled at construction even though it is declared
     * below the methods. The inner adapter reads it through the outer instance; for example,
     * position 4 maps to "OKEX".
     */
    String[] exchangeNames = new String[]{"Bian", "Bithumb", "Gdax", "Huobi", "OKEX", "ZB", "Hitbtc", "Bitfinex", "Bitmex"};
    public class ExchangePagerAdapter extends FragmentPagerAdapter {
        public ExchangePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new MarketListFragment();
            Bundle bundle = new Bundle();
            // Type 1 goes with market_exchange_id, unlike the coin pages' type 0 with
            // market_coin_id.
            bundle.putInt("market_type", 1);
            bundle.putString("market_exchange_id", exchangeNames[position]);
            bundle.putInt("market_position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return exchangeNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return exchangeNames[position];
        }
    }
}
