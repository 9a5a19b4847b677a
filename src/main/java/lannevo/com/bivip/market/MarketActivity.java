/*
 * Hosts two market sections in a pager, coins at page 0 and exchanges at page 1, switched by two
 * text tabs. onCreate inflates the layout, binds views and click handlers, marks the coin tab
 * selected to match the pager's first page, and installs the adapter. onDestroy releases the
 * bindings. Tab selection changes only in the two click handlers, which also move the pager.
 */
package lannevo.com.bivip.market;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseActivity;

public class MarketActivity extends BaseActivity {

    /**
     * Kept from onCreate so that onDestroy can release the bound views and click listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.marketViewPager)
    ViewPager marketViewPager;

    @BindView(R.id.tvCoinMarket)
    TextView tvCoinMarket;

    @BindView(R.id.tvExchange)
    TextView tvExchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_market);
        unbinder = ButterKnife.bind(this);
        // Matches the pager's starting page 0; nothing else sets the initial tab state.
        tvCoinMarket.setSelected(true);

        initTitleBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void initTitleBar() {
        // With two pages, a limit of 2 keeps both sections alive whichever one is shown.
        marketViewPager.setOffscreenPageLimit(2);
        marketViewPager.setAdapter(new MarketPagerAdapter(getSupportFragmentManager()));
    }

    @OnClick({R.id.tvCoinMarket})
    public void onCoinMarketClicked() {
        tvCoinMarket.setSelected(true);
        tvExchange.setSelected(false);
        marketViewPager.setCurrentItem(0);
    }

    @OnClick({R.id.tvExchange})
    public void onExchangeClicked() {
        tvCoinMarket.setSelected(false);
        tvExchange.setSelected(true);
        marketViewPager.setCurrentItem(1);
    }

    private class MarketPagerAdapter extends FragmentPagerAdapter {

        public MarketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new CoinMarketFragment();
                case 1:
                    return new ExchangeMarketFragment();
            }

            // Not reached while getCount returns 2, since positions are only 0 and 1.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
