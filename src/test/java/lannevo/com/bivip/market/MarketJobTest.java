package lannevo.com.bivip.market;

import static lannevo.com.bivip.index.HomeJobsTest.fragment;
import static lannevo.com.bivip.testing.Await.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.testing.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job H6: the coin market list loads and a column tap flips its sort order. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobTest extends JobTest {

    @Test
    public void coinMarketLoadsAndTheSortColumnTogglesItsOrder() throws Exception {
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        CoinMarketFragment coins = fragment(market.getSupportFragmentManager(), CoinMarketFragment.class);
        MarketListFragment btc = null;
        for (Fragment f : coins.getChildFragmentManager().getFragments()) {
            if ("BTC".equals(f.getArguments().getString("market_coin_id"))) {
                btc = (MarketListFragment) f;
            }
        }
        RecyclerView list = btc.recyclerMarket;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        int on = ContextCompat.getColor(market, R.color.colorPrimary);
        int off = ContextCompat.getColor(market, R.color.colorPlaceholder);
        btc.getView().findViewById(R.id.cl_price).performClick();
        assertEquals(on, btc.tvSortPriceDown.getCurrentTextColor());
        assertEquals(off, btc.tvSortPriceUp.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idle();
        btc.getView().findViewById(R.id.cl_price).performClick();
        assertEquals(on, btc.tvSortPriceUp.getCurrentTextColor());
        assertEquals(off, btc.tvSortPriceDown.getCurrentTextColor());
        await(() -> list.getAdapter().getItemCount() == 2);
    }
}
