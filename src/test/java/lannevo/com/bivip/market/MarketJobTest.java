/*
 * Checks the BTC page of the coin market under Robolectric: rows load from the server, each column
 * tap re-sorts them, and the change rate is formatted. first reads the name in the top row and btc
 * finds the page by its coin argument. Because every sort is a new request, the tests poll first
 * with await instead of reading the list once.
 */
package lannevo.com.bivip.market;

import static lannevo.com.bivip.index.HomeJobsTest.fragment;
import static lannevo.com.bivip.testing.Await.await;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;

import lannevo.com.bivip.R;
import lannevo.com.bivip.testing.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job H6: the coin market list loads and a column tap sorts by that column, flipping the order. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobTest extends JobTest {

    /**
     * Returns an empty string rather than null when no row is laid out or the row has no name
     * view, so a polled equals check stays false until data appears.
     */
    private static String first(RecyclerView list) {
        View row = list.getChildAt(0);
        return row == null || row.findViewById(R.id.tvMarketName) == null ? "" : ((TextView) row.findViewById(R.id.tvMarketName)).getText().toString();
    }

    /** The BTC page of the coin market. */
    private static MarketListFragment btc(MarketActivity market) {
        // Every child of the coin market fragment must carry arguments, since getArguments is
        // dereferenced for each one; the page is matched on its "market_coin_id" value.
        CoinMarketFragment coins = fragment(market.getSupportFragmentManager(), CoinMarketFragment.class);
        for (Fragment f : coins.getChildFragmentManager().getFragments()) {
            if ("BTC".equals(f.getArguments().getString("market_coin_id"))) {
                return (MarketListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void coinMarketLoadsAndTheSortColumnTogglesItsOrder() throws Exception {
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        MarketListFragment btc = btc(market);
        RecyclerView list = btc.recyclerMarket;
        // by time, ascending at first; each tap flips the order and the server sorts by the column sent
        await(() -> first(list).equals("Alpha Exchange"));

        // The active sort arrow is tinted colorPrimary; resolving it against the activity gives
        // the int that getCurrentTextColor is compared with.
        int on = ContextCompat.getColor(market, R.color.colorPrimary);
        // First tap on the price column: the down arrow lights and "Beta Market" moves to the top;
        // the second tap flips to the up arrow and "Alpha Exchange" returns first.
        btc.getView().findViewById(R.id.cl_price).performClick();
        assertEquals(on, btc.tvSortPriceDown.getCurrentTextColor());
        await(() -> first(list).equals("Beta Market"));
        btc.getView().findViewById(R.id.cl_price).performClick();
        assertEquals(on, btc.tvSortPriceUp.getCurrentTextColor());
        await(() -> first(list).equals("Alpha Exchange"));
        // A new column's first tap changes the order again: per puts "Beta Market" first, then
        // hour puts "Alpha Exchange" first.
        btc.getView().findViewById(R.id.cl_per).performClick();
        await(() -> first(list).equals("Beta Market"));
        btc.getView().findViewById(R.id.cl_hour).performClick();
        await(() -> first(list).equals("Alpha Exchange"));
        // The list still holds both rows, so re-sorting neither added nor dropped any.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aChangeThatRoundsToNothingShowsAsZeroPercent() throws Exception {
        // One BTC row replaces the market data before the activity is built; its change_rate of
        // -0.001 must display as "0%" rather than a signed small figure.
        server.data().add("markets", new JsonParser().parse("[{\"coinname\":\"BTC\",\"marketname\":\"Alpha Exchange\","
                + "\"price_cny\":\"300000\",\"change_rate\":\"-0.001\",\"volume\":1,\"market_cap\":1,\"time\":1765000100}]"));
        RecyclerView list = btc(Robolectric.buildActivity(MarketActivity.class).setup().get()).recyclerMarket;
        await(() -> first(list).equals("Alpha Exchange"));
        assertEquals("0%", ((TextView) list.getChildAt(0).findViewById(R.id.tvRiseAndFall)).getText().toString());
    }
}
