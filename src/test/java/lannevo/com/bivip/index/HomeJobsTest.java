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
import java.time.Duration;
import java.util.HashMap;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.index.adapters.IndexRecommendLabelAdapter;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.testing.JobTest;
import lannevo.com.bivip.utils.file.ApkUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs H1-H5 and H7: home feed, exchange grid and editor, app states, more apps, search, directory. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends JobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        UserSession.saveUser((UserInfo) null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tvLabel);
            if (label != null && text.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private IndexRecommendFragment home(MainActivity main) throws Exception {
        IndexRecommendFragment home = fragment(main.getSupportFragmentManager(), IndexRecommendFragment.class);
        await(() -> home.appAdapter != null && home.appAdapter.getItemCount() == 2);
        return home;
    }

    @Test
    public void homeFeedShowsItsSectionsAndProjectsMoreOpensTheProjectsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment home = home(main);
        assertEquals(2, home.projectAdapter.getItemCount());
        assertEquals(1, home.exchangeAdapter.getItemCount());

        IndexRecommendLabelAdapter label = null;
        for (int i = 1; i < home.delegateAdapter.getAdaptersCount(); i++) {
            if (home.delegateAdapter.findAdapterByIndex(i) == home.projectAdapter) {
                label = (IndexRecommendLabelAdapter) home.delegateAdapter.findAdapterByIndex(i - 1);
            }
        }
        label.getOnItemClickListener().onItemClick(label, null, 0);
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    @Test
    public void exchangeMoreOpensTheEditorWhoseSaveKeepsTheNewList() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId(1);
        user.setPhone("13800000001");
        UserSession.saveUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment home = home(main);
        ViewPager grid = home.recycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.vpBanner);
        RecyclerView cells = (RecyclerView) grid.getChildAt(0);
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());

        ExchangeActivity editor = Robolectric.buildActivity(ExchangeActivity.class, next).setup().get();
        await(() -> editor.usuallyAdapter != null && editor.usuallyAdapter.getItemCount() == 1);
        assertEquals(2, editor.moreAdapter.getItemCount());
        editor.recyclerView.findViewById(R.id.edit).performClick();
        assertEquals(2, editor.usuallyAdapter.getMode());
        assertEquals(3, editor.moreAdapter.getMode());
        editor.moreAdapter.getOnItemClickListener().onItemClick(editor.moreAdapter, null, 0);
        assertEquals(2, editor.usuallyAdapter.getItemCount());
        assertEquals(1, editor.moreAdapter.getItemCount());

        idle();
        editor.recyclerView.findViewById(R.id.edit).performClick();
        await(() -> app.getString(R.string.edit_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonArray saved = server.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("common_bourse");
        assertEquals(2, saved.size());
        assertEquals(1, editor.usuallyAdapter.getMode());
    }

    @Test
    public void homeAppInstallDownloadsInstallsAndBecomesOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment home = home(main);
        AppInfo wallet = home.appAdapter.getItems().get(0);
        home.appAdapter.getOnItemChildClickListener().onChildClick(home.appAdapter, new View(main), 0);
        await(() -> wallet.getState() == 2);
        File apk = new File(wallet.getVersion());
        assertTrue(apk.exists());

        // FileProvider keeps the roots it read in a static map; each test has its own files dir.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        home.appAdapter.getOnItemChildClickListener().onChildClick(home.appAdapter, new View(main), 0);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.wallet")));
        await(() -> wallet.getState() == 3);
        assertFalse(apk.exists());
    }

    @Test
    public void moreAppsPagesByCategoryAndAFailedOpenFallsBackToInstall() throws Exception {
        PackageInfo tool = new PackageInfo();
        tool.packageName = "com.example.prices";
        shadowOf(app.getPackageManager()).installPackage(tool);
        try {
            // lets the package scan that the application started finish before this one
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ApkUtils.cacheInstalledPackages(app);

        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        await(() -> more.appGroups != null);
        assertEquals(2, more.appGroups.size());
        MoreAppActivity.CategoryPagerAdapter pages = (MoreAppActivity.CategoryPagerAdapter) more.viewPager.getAdapter();
        MoreAppFragment first = (MoreAppFragment) pages.getItem(0);
        await(() -> first.listAdapter != null && first.listAdapter.getItemCount() == 2);
        AppInfo prices = first.listAdapter.getItems().get(1);
        assertEquals(3, prices.getState());
        first.recycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.btnAppInstall).performClick();
        assertEquals(0, prices.getState());
        assertEquals(app.getString(R.string.open_app_failed), ShadowToast.getTextOfLatestToast());

        more.viewPager.setCurrentItem(1);
        MoreAppFragment second = (MoreAppFragment) pages.getItem(1);
        await(() -> second.listAdapter != null && second.listAdapter.getItemCount() == 1);
    }

    @Test
    public void searchShowsSectionsAndAllOpensTheExchangeResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("a");
        await(() -> search.appAdapter != null);
        assertEquals(1, search.appAdapter.getItemCount());
        idle();
        rowWithText(search.recyclerView, app.getString(R.string.index_search_all)).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(256, next.getIntExtra("show_action", 0));
        assertEquals("a", next.getStringExtra("show_data"));

        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, next).setup().get();
        RecyclerView.Adapter rows = detail.recyclerView.getAdapter();
        await(() -> rows.getItemCount() == 3);
    }

    @Test
    public void exchangeDirectoryListsTheExchanges() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment index = new IndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        index.vpIndex.setCurrentItem(1);
        await(() -> index.getChildFragmentManager().getFragments().size() == 6);
        RecyclerView list = fragment(index.getChildFragmentManager(), IndexBourseFragment.class).recyclerBourse;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }
}
