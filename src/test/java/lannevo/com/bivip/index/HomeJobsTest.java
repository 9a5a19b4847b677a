/*
 * Robolectric tests of the home feed, exchange editor, app download states, more apps, search and
 * exchange directory, run against the base class's test server. Each test may first change
 * server.data() so the screens fetch altered data, then builds an activity, waits for adapters to
 * fill, and clicks views. It then asserts item counts, button labels, started intents and toasts.
 * The helpers find views by the text they show and climb to the nearest clickable parent, as a
 * user's tap would. idle() advances the main looper by one second so delayed posts run, and logOut
 * clears any saved user after each test.
 */
package lannevo.com.bivip.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static lannevo.com.bivip.testing.Await.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.HashMap;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.testing.JobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs H1-H5 and H7: home feed, exchange grid and editor, app states, more apps, search, directory. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen shows every home row
public class HomeJobsTest extends JobTest {

    /**
     * Application context used for string resources, broadcasts and the shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        // The exchange editor test saves a logged-in user; clearing it after every test keeps the
        // next one logged out. The cast picks the UserInfo overload of saveUser.
        UserSession.saveUser((UserInfo) null);
    }

    static void idle() {
        // Advances the looper clock by a full second, so work posted with a delay of up to a
        // second also runs, not only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the first attached fragment of the type, subclasses included. It throws
     * AssertionError instead of returning null so that a missing fragment fails the test with its
     * name.
     */
    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text view under view that shows text, or null. */
    public static TextView find(View view, String text) {
        // A TextView matches only if it and all its ancestors are visible and its text equals the
        // given text exactly; contentEquals compares against any CharSequence, including styled
        // text.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        TextView found = null;
        // Recurses only into ViewGroups, in child order, and stops at the first subtree with a
        // match, so the earliest match depth-first wins; a leaf that is not a matching TextView
        // yields null.
        for (int i = 0; view instanceof ViewGroup && found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Taps the text as the user does: the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched label through its parents until one has a click listener. For
        // example, a title inside a list row taps the row that owns the listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row (child) of a list that shows text. */
    static View row(ViewGroup list, String text) {
        // Only direct children are searched, so for a RecyclerView only the rows currently laid
        // out can match.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The install button of an app's row. */
    static TextView button(ViewGroup list, String app) {
        // Looks the id up inside that row only, so the install buttons of other rows, which share
        // the id, are not picked.
        return row(list, app).findViewById(R.id.btnAppInstall);
    }

    /** Whether the app's install button reads the string label. */
    private boolean labelled(ViewGroup list, String app, int label) {
        // Returns false instead of asserting, so it can be polled inside await until the label
        // changes.
        return this.app.getString(label).contentEquals(button(list, app).getText());
    }

    private IndexRecommendFragment home(MainActivity main) throws Exception {
        IndexRecommendFragment home = fragment(main.getSupportFragmentManager(), IndexRecommendFragment.class);
        // The home screen is ready once the app list holds the two apps from the server's data.
        await(() -> home.appAdapter != null && home.appAdapter.getItemCount() == 2);
        return home;
    }

    @Test
    public void homeFeedShowsItsSectionsAndProjectsMoreOpensTheProjectsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment home = home(main);
        assertEquals(2, home.projectAdapter.getItemCount());
        // the banner's address ("/page/welcome" in the data) opens on this server
        main.findViewById(R.id.ivBanner).performClick();
        // startsWith leaves room for anything the app appends after the path taken from the banner
        // data.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("web_url").startsWith("http://127.0.0.1:" + server.port() + "/page/welcome"));

        tap(home.recycleView, app.getString(R.string.index_recommend_project_label));
        // The page switch in the main ViewPager is posted, so the looper runs before page 1, the
        // projects tab, is checked.
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    @Test
    public void anInviteBannerSendsALoggedOutUserToTheLoginScreenOnly() throws Exception {
        // The banner type is changed before MainActivity is built, so the first fetch already sees
        // "invite".
        server.data().getAsJsonArray("banners").get(0).getAsJsonObject().addProperty("banner_type", "invite");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(main);
        main.findViewById(R.id.ivBanner).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a second null shows that the
        // login screen was the only activity started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void exchangeMoreOpensTheEditorWhoseSaveKeepsTheNewList() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId(1);
        user.setPhone("13800000001");
        // A saved user lets the editor's save reach that user's record on the server, read back
        // below.
        UserSession.saveUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment home = home(main);
        // Row 1 of the home list holds the exchange grid; the first page of its ViewPager is a
        // RecyclerView of cells, and the last cell opens the editor.
        ViewPager grid = home.recycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.vpBanner);
        RecyclerView cells = (RecyclerView) grid.getChildAt(0);
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());

        ExchangeActivity editor = Robolectric.buildActivity(ExchangeActivity.class, next).setup().get();
        await(() -> editor.usuallyAdapter != null && editor.usuallyAdapter.getItemCount() == 1);
        // Before editing, one exchange is in the common list and the other two are in the "more"
        // list.
        assertEquals(2, editor.moreAdapter.getItemCount());
        editor.recyclerView.findViewById(R.id.edit).performClick();
        // Mode values as the adapters report them: in edit mode the common list is 2 and the more
        // list is 3; after saving, the common list is back to 1.
        assertEquals(2, editor.usuallyAdapter.getMode());
        assertEquals(3, editor.moreAdapter.getMode());
        tap(editor.recyclerView, "Beta Market");
        // Tapping "Beta Market" in edit mode moves it across: common goes from 1 to 2 and more
        // from 2 to 1.
        assertEquals(2, editor.usuallyAdapter.getItemCount());
        assertEquals(1, editor.moreAdapter.getItemCount());

        idle();
        editor.recyclerView.findViewById(R.id.edit).performClick();
        // The second click on edit saves. The success toast follows the server's reply, which is
        // why the server's copy of the first user holds two exchanges afterwards.
        await(() -> app.getString(R.string.edit_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonArray saved = server.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("common_bourse");
        assertEquals(2, saved.size());
        assertEquals(1, editor.usuallyAdapter.getMode());
        // home reloads with the user's saved exchanges
        await(() -> find(home.recycleView, "Beta Market") != null);
    }

    @Test
    public void appInstallStatesFromHomeAndMoreAppsByCategory() throws Exception {
        // the tool's apk lies behind a closed port, so its download fails
        server.data().getAsJsonArray("apps").get(1).getAsJsonObject().addProperty("android_download", "http://127.0.0.1:1/price-tool.apk");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment home = home(main);
        AppInfo wallet = home.appAdapter.getItems().get(0);
        button(home.recycleView, "Sample Wallet").performClick();
        await(() -> labelled(home.recycleView, "Sample Wallet", R.string.index_recommend_app_downloaded));
        // The test takes the downloaded apk's path from the wallet item's version field.
        File apk = new File(wallet.getVersion());
        assertTrue(apk.exists());
        button(home.recycleView, "Price Tool").performClick();
        await(() -> labelled(home.recycleView, "Price Tool", R.string.index_recommend_app_re_install));

        // FileProvider keeps the roots it read in a static map; each test has its own files dir.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Once the apk is downloaded, a second tap starts the install intent: ACTION_VIEW with the
        // package-archive MIME type.
        button(home.recycleView, "Sample Wallet").performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // another package added leaves the row waiting; its own package opens it
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        // Lets the broadcast receivers run before the label is checked.
        idle();
        assertTrue(labelled(home.recycleView, "Sample Wallet", R.string.index_recommend_app_downloaded));
        PackageInfo added = new PackageInfo();
        added.packageName = "com.example.wallet";
        // The package is registered with the shadow package manager before its broadcast, so the
        // app sees it installed. After that the row offers to open the app and the apk is gone.
        shadowOf(app.getPackageManager()).installPackage(added);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.wallet")));
        await(() -> labelled(home.recycleView, "Sample Wallet", R.string.index_recommend_open_app));
        assertFalse(apk.exists());

        // More apps loads again: the first tab lists its own category only, the wallet still installed
        tap(home.recycleView, app.getString(R.string.index_recommend_app_label));
        // The intent started by tapping the more-apps label builds MoreAppActivity, as the real
        // navigation would.
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> more.appGroups != null);
        MoreAppActivity.CategoryPagerAdapter pages = (MoreAppActivity.CategoryPagerAdapter) more.viewPager.getAdapter();
        MoreAppFragment first = (MoreAppFragment) pages.getItem(0);
        await(() -> first.recycleView.getChildCount() > 0);
        // The first tab holds only the wallet, although the server lists both apps.
        assertEquals(1, first.listAdapter.getItemCount());
        assertTrue(labelled(first.recycleView, "Sample Wallet", R.string.index_recommend_open_app));
        // it has no launcher screen here: opening fails and the row offers the install again
        button(first.recycleView, "Sample Wallet").performClick();
        assertEquals(app.getString(R.string.open_app_failed), ShadowToast.getTextOfLatestToast());
        idle();
        // The row's label returns to install only after the looper runs the posted update.
        assertTrue(labelled(first.recycleView, "Sample Wallet", R.string.index_recommend_app_install));

        // Tapping the "Tools" tab makes the second page load its own category, which holds just
        // the tool.
        tap(more.magicIndicator, "Tools");
        MoreAppFragment second = (MoreAppFragment) pages.getItem(1);
        await(() -> second.listAdapter != null && second.listAdapter.getItemCount() == 1 && find(second.recycleView, "Price Tool") != null);
    }

    @Test
    public void searchShowsSectionsAndAllOpensTheExchangeResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("a");
        // Typing "a" starts the search; the app section then holds one app.
        await(() -> search.appAdapter != null);
        assertEquals(1, search.appAdapter.getItemCount());
        idle();
        tap(search.recyclerView, app.getString(R.string.index_search_all));
        Intent next = shadowOf(search).getNextStartedActivity();
        // The detail screen is told which result type to show (action 256) and the query "a".
        assertEquals(256, next.getIntExtra("show_action", 0));
        assertEquals("a", next.getStringExtra("show_data"));

        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, next).setup().get();
        RecyclerView.Adapter rows = detail.recyclerView.getAdapter();
        // The detail list for "a" shows the three exchanges from the server's data.
        await(() -> rows.getItemCount() == 3);
    }

    @Test
    public void aDownloadThatEndsAfterANewSearchLeavesTheNewAppListAlone() throws Exception {
        // the tool's apk is held open until the new search shows, then its download fails
        ServerSocket hold = new ServerSocket(0);
        server.data().getAsJsonArray("apps").get(1).getAsJsonObject().addProperty("android_download", "http://127.0.0.1:" + hold.getLocalPort() + "/price-tool.apk");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("e");
        await(() -> search.appAdapter != null && search.appAdapter.getItemCount() == 2);
        idle();
        button(search.recyclerView, "Price Tool").performClick();
        // accept blocks until the app connects, so the download is known to be running before the
        // query changes.
        Socket download = hold.accept();
        search.etSearch.setText("Tool");
        await(() -> search.appAdapter.getItemCount() == 1);
        idle();
        // The label shown for the tool in the new list, before the old download ends.
        String shown = button(search.recyclerView, "Price Tool").getText().toString();
        // Closing the held connection makes the pending download fail, after the list has been
        // replaced.
        download.close();
        hold.close();
        await(() -> !search.isLoading);
        idle();
        // The late failure must not change the label of the new list's row.
        assertEquals(shown, button(search.recyclerView, "Price Tool").getText().toString());
    }

    @Test
    public void exchangeDirectoryListsTheExchanges() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment index = new IndexFragment();
        // commitNow attaches the fragment at once, so its views, including vpIndex, exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        index.vpIndex.setCurrentItem(1);
        // Page 1 is the exchange directory. The test waits for the child manager to hold six
        // fragments before looking for the IndexBourseFragment, whose list then shows the three
        // exchanges.
        await(() -> index.getChildFragmentManager().getFragments().size() == 6);
        RecyclerView list = fragment(index.getChildFragmentManager(), IndexBourseFragment.class).recyclerBourse;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }
}
