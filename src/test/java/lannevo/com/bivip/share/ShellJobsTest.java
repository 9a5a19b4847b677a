package lannevo.com.bivip.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.share.views.BHTabLayout;
import lannevo.com.bivip.testing.StandIn;
import lannevo.com.bivip.utils.file.AdCacheUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs S1-S5 and C1-C6: the start, the shell and the shared share / web screens. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /** Runs before the first application is made, so its onCreate reads the server's address. */
    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Before
    public void loggedOut() {
        UserSession.saveUser((UserInfo) null);
    }

    /** Lets the main looper and the server's replies run until cond holds (10 s at most). */
    static void await(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** BaseUpdateActivity shows its prompts only on the task's top activity. */
    static void onTop(Class<?> activity) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, activity);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    static void logIn(String sessionId) {
        UserSession.saveUser(new Gson().fromJson("{\"userID\":1,\"nickname\":\"Alice\",\"invite_code\":\"IV1001\","
                + "\"session_id\":\"" + sessionId + "\"}", UserInfo.class));
    }

    @Test
    public void startShowsMainWithFiveTabsAndBackTwiceExits() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // BHApplication.onCreate filled the coin catalog from the server.
        await(() -> AssetCatalog.getAssets() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BHTabLayout tabs = (BHTabLayout) main.findViewById(R.id.tabLayout);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vpMain);
        assertEquals(5, tabs.getChildCount());
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // The asset tab needs a login: the login screen opens and the pager stays.
        tabs.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, pager.getCurrentItem());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.press_again_logout), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void cachedAdOpensWithCountdownAndItsTapOpensTheAdPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash fetched the ad list; its images are downloaded into the ad cache.
        await(() -> AdCacheUtils.getAdCacheFiles(splash).length == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toMain = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent toAd = shadowOf(main).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), toAd.getComponent().getClassName());

        AdActivity ad = Robolectric.buildActivity(AdActivity.class, toAd).setup().get();
        assertEquals(ad.getString(R.string.skip) + "5s", ((TextView) ad.findViewById(R.id.tv_skip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ad.getString(R.string.skip) + "4s", ((TextView) ad.findViewById(R.id.tv_skip)).getText().toString());
        ad.findViewById(R.id.iv_bg).performClick();
        // The ad's address is a welfare page, which opens the invite page.
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").startsWith(ApiService.WELFARE_BY_USER_ID_URL));
    }

    @Test
    public void replyWithSessionCommonShowsTipThenLogsOut() throws Exception {
        // Logged in with a session the server no longer knows.
        logIn("stale-session");
        onTop(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogTip && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertFalse(tip.findViewById(R.id.cancel).isShown());
        tip.findViewById(R.id.conform).performClick();

        assertNull(UserSession.getUser());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
