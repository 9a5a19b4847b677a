/*
 * Shows one swipeable market list page per coin, with a line tab indicator tied to the pager.
 * initViews builds the adapter on the child fragment manager, keeps every page alive offscreen and
 * links the indicator. The indicator's titles come from the same coin array that sets the page
 * count and each page's arguments. initData does nothing here.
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
import lannevo.com.bivip.share.views.LineTabIndicator;

/**
 * 币种
 */
public class CoinMarketFragment extends BaseLazyFragment {
    CoinPagerAdapter pagerAdapter;

    @BindView(R.id.tabIndicatorCoinMarket)
    LineTabIndicator tabIndicatorCoinMarket;
    @BindView(R.id.vpCoinMarket)ViewPager vpCoinMarket;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_market;
    }

    @Override
    public void initViews(View view) {
        pagerAdapter = new CoinPagerAdapter(getChildFragmentManager());
        // The limit equals the page count (2), so both coin pages stay created while the user
        // swipes between them.
        vpCoinMarket.setOffscreenPageLimit(pagerAdapter.getCount());
        vpCoinMarket.setAdapter(pagerAdapter);
        tabIndicatorCoinMarket.setViewPager(vpCoinMarket);
    }

    @Override
    public void initData() {
    }

    public class CoinPagerAdapter extends FragmentPagerAdapter {
        /**
         * Array order fixes page positions and titles: position 0 is BTC and position 1 is ETH.
         */
        private String[] coinIds = new String[] {"BTC", "ETH"};
        public CoinPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            // Type 0 is paired with market_coin_id here, while the exchange pages use type 1 with
            // market_exchange_id.
            Fragment fragment = new MarketListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("market_type",0);
            bundle.putString("market_coin_id",coinIds[position]);
            bundle.putInt("market_position",position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return coinIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return coinIds[position];
        }
    }
}
