/*
 * Drives the information tab of MainActivity under Robolectric and checks what its flash news,
 * headline and event pages show and start. Each test builds the activity, clicks the fourth child
 * of the tab layout, waits for an InformationFragment to attach, then finds child pages with the
 * fragment helper. Adapters are polled with await because they are only assigned once the server's
 * reply arrives. The server data from JobTest can be edited before the activity is built to shape
 * what the lists load.
 */
package lannevo.com.bivip.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static lannevo.com.bivip.testing.Await.await;
import static lannevo.com.bivip.index.HomeJobsTest.find;
import static lannevo.com.bivip.index.HomeJobsTest.tap;
import static lannevo.com.bivip.testing.Await.settle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.ShareActivity;
import lannevo.com.bivip.testing.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job P1: the information tab (flash news, headlines, events) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InformationJobTest extends JobTest {

    /**
     * Returns the first attached fragment that is an instance of type, subclasses included, or
     * null when none is attached yet. Callers poll it inside await because a fragment appears only
     * after its transaction runs.
     */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void informationTabShowsFlashNewsHeadlinesAndEvents() throws Exception {
        // setup() takes the activity through create, start and resume. getChildAt(3) is the fourth
        // tab, whose page here is InformationFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // The fragment is attached after the click is processed, so the lookup is polled first;
        // the second lookup below can then rely on a non-null result.
        await(() -> fragment(main.getSupportFragmentManager(), InformationFragment.class) != null);
        InformationFragment info = fragment(main.getSupportFragmentManager(), InformationFragment.class);

        // Flash news: newest first; expand toggles the row, share opens the flash card.
        FlashNewsFragment flash = fragment(info.getChildFragmentManager(), FlashNewsFragment.class);
        // The null check comes first because the adapter is assigned only after the first load;
        // polling getItemCount on a null adapter would throw inside await.
        await(() -> flash.flashNewsAdapter != null && flash.flashNewsAdapter.getItemCount() == 2);
        // Index 0 is the newest row, so finding "Flash two" there confirms the newest-first order.
        MessageItem first = (MessageItem) flash.flashNewsAdapter.getItems().get(0);
        assertEquals("Flash two", first.getMessageTitle());
        tap(flash.recyclerView, "展开");
        // The flag is read from the same MessageItem the adapter holds, so the tap must change
        // that instance rather than a copy.
        assertTrue(first.isRemind());
        tap(flash.recyclerView, "分享");
        // getNextStartedActivity removes the intent it returns, so each started screen is checked
        // exactly once, in start order.
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), card.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check rather than match by accident.
        assertEquals(4, card.getIntExtra("share_type", 0));

        // Headlines: the news page is loaded in the web view.
        NewsFragment news = fragment(info.getChildFragmentManager(), NewsFragment.class);
        // No await here: the URL is checked at once, so the news page must have called loadUrl by
        // the time setup returns.
        assertEquals(ApiService.NEWS_URL, shadowOf(news.webView).getLastLoadedUrl());

        // Events: the list loads when its tab is chosen; a row opens the event page.
        tap(info.tabIndicatorCoinMarket, "活动");
        // The event page is looked up only after its tab is tapped, since its list loads on that
        // choice.
        EventFragment events = fragment(info.getChildFragmentManager(), EventFragment.class);
        await(() -> events.eventAdapter != null && events.eventAdapter.getItemCount() == 2);
        tap(events.recyclerView, "Sample Meetup");
        Intent page = shadowOf(main).getNextStartedActivity();
        // The expected address is the detail constant followed by the id "1" of the tapped event.
        assertEquals(ApiService.EVENT_MEETING_DETAIL_URL + "1", page.getStringExtra("web_url"));
    }

    @Test
    public void aLoadMoreOnTheEmptyEventListAppendsNothing() throws Exception {
        // An empty events array is put in place before the activity is built, so the first event
        // load returns nothing and the list shows the no_data text.
        server.data().add("events", new JsonArray());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        await(() -> fragment(main.getSupportFragmentManager(), InformationFragment.class) != null);
        InformationFragment info = fragment(main.getSupportFragmentManager(), InformationFragment.class);
        tap(info.tabIndicatorCoinMarket, "活动");
        EventFragment events = fragment(info.getChildFragmentManager(), EventFragment.class);
        // find returns the view showing that text, or null, so the poll passes once the empty view
        // is laid out.
        await(() -> find(events.recyclerView, main.getString(R.string.no_data)) != null);

        // Events come in meanwhile, more than a page of them; the empty list has no page 1 to extend.
        for (int i = 1; i <= 15; i++) {
            // Fifteen events are added to the server only after the empty list has loaded, so a
            // request for a further page would now find data.
            server.data().getAsJsonArray("events").add(new JsonParser().parse("{\"id\":\"" + i + "\",\"path\":\"" + i
                    + "\",\"title\":\"Event " + i + "\",\"status\":\"\"}"));
        }
        // autoLoadMore fires the load-more callback and settle(500) gives any request time to
        // finish; the adapter staying null shows no rows were appended.
        events.smartRefreshLayout.autoLoadMore();
        settle(500);
        assertEquals(null, events.eventAdapter);
    }

    @Test
    public void afterARecreateTheTabLoadsThePageThePagerShows() throws Exception {
        // recreate destroys the activity and builds a new one from its saved state, so the
        // restored fragments must still load their data.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate(); // as on turning the phone
        // get() after recreate returns the new instance; clicking through the old one would act on
        // a destroyed activity.
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        await(() -> fragment(main.getSupportFragmentManager(), InformationFragment.class) != null);
        InformationFragment info = fragment(main.getSupportFragmentManager(), InformationFragment.class);
        FlashNewsFragment flash = fragment(info.getChildFragmentManager(), FlashNewsFragment.class);
        await(() -> flash.flashNewsAdapter != null && flash.flashNewsAdapter.getItemCount() == 2);
    }
}
