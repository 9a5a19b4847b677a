package lannevo.com.bivip.market;

import static lannevo.com.bivip.index.HomeJobsTest.fragment;
import static lannevo.com.bivip.index.HomeJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.testing.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job H6: the coin market list loads and a column tap flips its sort order. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobTest {

    @BeforeClass
    public static void standIn() {
        // Started before the first test's application reads the server address.
        StandIn.start();
    }

    @Test
    public void coinMarketLoadsAndTheSortColumnTogglesItsOrder() {
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        CoinMarketFragment coins = fragment(market.getSupportFragmentManager(), CoinMarketFragment.class);
        MarketListFragment btc = null;
        for (Fragment f : coins.getChildFragmentManager().getFragments()) {
            if ("BTC".equals(f.getArguments().getString("market_coin_id"))) {
                btc = (MarketListFragment) f;
            }
        }
        RecyclerView list = btc.recyclerMarket;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        int on = ContextCompat.getColor(market, R.color.colorPrimary);
        int off = ContextCompat.getColor(market, R.color.colorPlaceholder);
        btc.getView().findViewById(R.id.cl_price).performClick();
        assertEquals(on, btc.tvSortPriceDown.getCurrentTextColor());
        assertEquals(off, btc.tvSortPriceUp.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle();
        btc.getView().findViewById(R.id.cl_price).performClick();
        assertEquals(on, btc.tvSortPriceUp.getCurrentTextColor());
        assertEquals(off, btc.tvSortPriceDown.getCurrentTextColor());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
