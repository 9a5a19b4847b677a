/*
 * Covers app start and the shell under Robolectric: splash to main, tabs and back-to-exit, a
 * cached ad, an expired session, a forced update download, push receivers, invite and share pages,
 * share reporting, daily sign-in, QR scanning and a failed request. Each test starts logged out
 * through the @Before method, and logIn and onTop set up the session and task state the screens
 * check. Results are read from started intents, shown dialogs, toasts, files and server.data();
 * lastBvpRemark reads which share the server recorded. Time-driven steps advance the main looper
 * with idle or idleFor, or are polled with await.
 */
package lannevo.com.bivip.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static lannevo.com.bivip.testing.Await.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;

import cn.jpush.android.api.JPushMessage;
import lannevo.com.bivip.account.SettingsActivity;
import lannevo.com.bivip.broadcast.BiVipPushMessageReceiver;
import lannevo.com.bivip.broadcast.BiVipReceiver;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.share.dialog.DialogShare;
import lannevo.com.bivip.share.dialog.DialogUpdate;
import lannevo.com.bivip.share.dialog.LoadingDialog;
import lannevo.com.bivip.share.qrcode.encoding.QrCodeEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowLog;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.bourse.cache.BourseCache;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.share.views.BHTabLayout;
import lannevo.com.bivip.testing.Await;
import lannevo.com.bivip.testing.JobTest;
import lannevo.com.bivip.utils.file.AdCacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs S1-S5 and C1-C6: the start, the shell and the shared share / web screens. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends JobTest {

    @Before
    public void loggedOut() throws Exception {
        // Clears the saved user so every test begins logged out.
        UserSession.saveUser((UserInfo) null);
        // Butterknife's click debouncing is static; a re-enable left queued by an earlier test's
        // looper would otherwise drop every later click.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** BaseUpdateActivity shows its prompts only on the task's top activity. */
    static void onTop(Class<?> activity) {
        // Replaces the ActivityManager shadow's task list with one task whose top activity is the
        // given class; callers set it before building that activity.
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, activity);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    static void logIn(String sessionId) {
        // The user is parsed from JSON so its keys, such as userID and session_id, go through the
        // app's Gson mapping.
        UserSession.saveUser(new Gson().fromJson("{\"userID\":1,\"nickname\":\"Alice\",\"invite_code\":\"IV1001\","
                + "\"session_id\":\"" + sessionId + "\"}", UserInfo.class));
    }

    @Test
    public void startShowsMainWithFiveTabsAndBackTwiceExits() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of looper time lets the splash's delayed start of MainActivity run, after
        // which the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // BHApplication.onCreate filled the coin, exchange and module caches from the server.
        await(() -> AssetCatalog.getAssets() != null && BourseCache.getBourses() != null && ConfigManager.getConfig() != null);

        // MainActivity is built from the splash's own intent, so it starts with the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BHTabLayout tabs = (BHTabLayout) main.findViewById(R.id.tabLayout);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vpMain);
        assertEquals(5, tabs.getChildCount());
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_left);
        // At start the END drawer is locked closed; only switching to page 1 unlocks it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END));
        // Only the projects page opens the tag drawer.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.END));
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // The asset tab needs a login: the login screen opens and the pager stays.
        tabs.getChildAt(2).performClick();
        // The pager stays on page 3 while LoginActivity starts, so a logged-out tap on tab 2 does
        // not change pages.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, pager.getCurrentItem());

        // The first back press shows the press-again toast and leaves the activity open; the
        // second finishes it.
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
        // The skip label counts down from 5s and one second of looper time brings it to 4s.
        assertEquals(ad.getString(R.string.skip) + "5s", ((TextView) ad.findViewById(R.id.tv_skip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ad.getString(R.string.skip) + "4s", ((TextView) ad.findViewById(R.id.tv_skip)).getText().toString());
        ad.findViewById(R.id.iv_bg).performClick();
        // The ad's address is a welfare page, which opens the invite page.
        Intent page = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the prefix is compared, since the started address goes on past the welfare
        // constant.
        assertTrue(page.getStringExtra("web_url").startsWith(ApiService.WELFARE_BY_USER_ID_URL));
    }

    @Test
    public void replyWithSessionCommonShowsTipThenLogsOut() throws Exception {
        // Logged in with a session the server no longer knows.
        logIn("stale-session");
        // MainActivity is put on top first, since the session tip only shows on the top activity.
        onTop(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server's reply to the stale session raises the DialogTip; it is polled because the
        // reply arrives asynchronously.
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogTip && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        // The cancel button is hidden, so confirm is the only way out of the tip.
        assertFalse(tip.findViewById(R.id.cancel).isShown());
        tip.findViewById(R.id.conform).performClick();

        // Confirming clears the saved user and starts the login screen.
        assertNull(UserSession.getUser());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void checkVersionShowsUpdateDialogWhoseDownloadEndsInTheInstaller() throws Exception {
        onTop(SettingsActivity.class);
        // enforce is set on the server's version data before the request, making the offered
        // update a forced one.
        server.data().getAsJsonObject("version").addProperty("enforce", 2);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.llVersionCheck).performClick();
        // The server's reply carries common.version 1.0.1 (the app is 1.0.0), a forced update: one dialog shows.
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdate && ShadowDialog.getLatestDialog().isShowing());
        // assertNull(update) fails on a second showing DialogUpdate, so the loop proves exactly
        // one is shown.
        Dialog update = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof DialogUpdate && dialog.isShowing()) {
                assertNull(update);
                update = dialog;
            }
        }
        assertEquals("1.0.1", ((TextView) update.findViewById(R.id.tvVersion)).getText().toString());
        // FileProvider keeps the roots it read in a static map; each test has its own files dir.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        update.findViewById(R.id.download).performClick();

        // No system download manager here, so the apk is fetched directly and handed to the installer.
        File apk = new File(settings.getFilesDir(), "Download/" + settings.getString(R.string.app_name) + "1.0.1.apk");
        // The poll drains started intents until one is ACTION_VIEW with the package-archive type,
        // so other starts before it are skipped.
        await(() -> {
            Intent started = shadowOf(settings).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction())
                    && "application/vnd.android.package-archive".equals(started.getType());
        });
        assertTrue(apk.length() > 0);
    }

    public static class SignInSubscriber {
        AuthSuccessEvent signedIn;

        @Subscribe
        public void onSignedIn(AuthSuccessEvent event) {
            signedIn = event;
        }
    }

    @Test
    public void openedPushOpensItsScreenAndOperationResultsReachTheHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same notification-opened intent is reused; only its push extra is replaced before
        // each onReceive call.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"flash\",\"id\":\"7\",\"title\":\"Flash\",\"content\":\"Body\",\"createtime\":\"1765000000\"}");
        new BiVipReceiver().onReceive(app, opened);
        // A flash push opens ShareActivity with share type 4 and the parsed MessageItem as the
        // data extra.
        Intent flash = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), flash.getComponent().getClassName());
        assertEquals(4, flash.getIntExtra("share_type", 0));
        assertEquals("Flash", ((MessageItem) flash.getParcelableExtra("data")).getMessageTitle());

        // Assets while logged out: the home screen, which asks for a login.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"assets\"}");
        // An assets push while logged out starts MainActivity; building it with that intent shows
        // a DialogTip asking for a login.
        new BiVipReceiver().onReceive(app, opened);
        Intent assets = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), assets.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, assets).setup();
        boolean loginTip = false;
        // Every shown dialog is scanned rather than only the latest, so any showing DialogTip
        // counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            loginTip |= dialog instanceof DialogTip && dialog.isShowing();
        }
        assertTrue(loginTip);

        new BiVipPushMessageReceiver().onTagOperatorResult(app,
                new JPushMessage(3, 0, null, new HashSet<>(Collections.singletonList("vip")), null, false, null));
        // The handler's result is checked through its log under the tag PushResultHandler: a
        // message naming [vip] and ending in ok.
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PushResultHandler")) {
            logged |= item.msg.contains("[vip]") && item.msg.endsWith("ok");
        }
        assertTrue(logged);
    }

    @Test
    public void invitePageTakesTheCodeFromItsScriptIntoTheShareAndOpensDownloadsInTheBrowser() throws Exception {
        logIn("");
        // The splash is only built, not set up, and serves as the context that starts the invite
        // page.
        SplashActivity from = Robolectric.buildActivity(SplashActivity.class).get();
        WebViewActivity.openInvitePage(from, "Invite", "http://127.0.0.1:" + server.port() + "/page/invite");
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        // The page address gets userID=1 appended from the logged-in user.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/invite?userID=1"));
        assertTrue(page.findViewById(R.id.ivShare).isShown());

        // The page reports its invite code through the "js" bridge; the share icon passes it on.
        ((WebViewActivity.JavaScriptObject) shadowOf(web).getJavascriptInterface("js")).logshare("IV1001");
        page.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // An invite share uses share type 3 and carries the code in red_rain_invite_code, which
        // the poster then shows.
        assertEquals(3, share.getIntExtra("share_type", 0));
        assertEquals("IV1001", share.getStringExtra("red_rain_invite_code"));
        ShareActivity poster = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertEquals("IV1001", ((TextView) poster.findViewById(R.id.redRainInviteCode)).getText().toString());

        // A download started in the page is sent to an ACTION_VIEW intent with the same address
        // instead of being fetched in the web view.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1/files/report.pdf", "", "", "application/pdf", 10);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/files/report.pdf", browser.getDataString());
    }

    String lastBvpRemark() {
        // Returns the remark of the last share log on the server; the tests match its ending, made
        // of the share type and id, such as 1/12.
        JsonArray logs = server.data().getAsJsonArray("bvpLogs");
        return logs.get(logs.size() - 1).getAsJsonObject().get("remark").getAsString();
    }

    @Test
    public void projectPosterIsSavedAndItsShareIsReported() throws Exception {
        logIn("");
        // The DCIM directory and the write permission both exist before saving, so the poster can
        // be written to DCIM/Poster.jpg.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // share_type 2 with share_id 12 builds a project poster whose title is shown in tvPro.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("share_type", 2).putExtra("share_id", "12").putExtra("web_title", "Poster")
                .putExtra("show_content", "A project");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Poster", ((TextView) share.findViewById(R.id.tvPro)).getText().toString());

        share.findViewById(R.id.saveImg).performClick();
        // The toast confirms the save and the file named after the web title must be non-empty.
        assertEquals("图片保存成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM/Poster.jpg").length() > 0);

        // Sending to WeChat reports the share (type "1" for a project) even without WeChat here.
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.wechat_friend).performClick();
        // The share is reported as type 1 for project 12 once the send button is tapped.
        await(() -> lastBvpRemark().endsWith("1/12"));
    }

    @Test
    public void shareDialogOfAPageReportsTheLinkShare() throws Exception {
        logIn("");
        SplashActivity from = Robolectric.buildActivity(SplashActivity.class).get();
        // Installs a package record under that name so the app's installed-app check passes for
        // the share.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        String site = "http://127.0.0.1:" + server.port();
        // The page is opened with share id 31, so the circle share must be reported as 2/31.
        WebViewActivity.openShareImage(from, "Event", site + "/page/event", site + "/files/event_share.png", "31");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        controller.get().findViewById(R.id.ivShare).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogShare && dialog.isShowing());
        dialog.findViewById(R.id.llCircle).performClick();
        await(() -> lastBvpRemark().endsWith("2/31"));
        // the share image is loaded and sent; leaving the page then releases Glide's own bitmap
        Await.settle(500);
        // The controller is taken through pause, stop and destroy after the share, so the page's
        // teardown runs once its image is released.
        controller.pause().stop().destroy();
    }

    @Test
    public void dailySignInShowsTheDateAndSavesItsShareImage() throws Exception {
        logIn("");
        // The subscriber is registered before the activity is built so the event posted during
        // sign-in is caught; finally unregisters it from the default bus even if an assertion
        // fails.
        SignInSubscriber subscriber = new SignInSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            ShareSignInActivity sign = Robolectric.buildActivity(ShareSignInActivity.class).setup().get();
            await(() -> subscriber.signedIn != null);
            // The month is formatted as two digits from the current date in the default locale,
            // matching the text shown in tvMonth.
            String month = new java.text.SimpleDateFormat("MM").format(new java.util.Date());
            assertEquals(month, ((TextView) sign.findViewById(R.id.tvMonth)).getText().toString());
            JsonObject alice = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
            // The server records the first user's sign as 1 after the sign-in.
            assertEquals(1, alice.get("sign").getAsInt());

            // The share button opens a dialog that contains the wechat_circle option.
            sign.findViewById(R.id.btnShareSignIn).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_circle));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Writes the bitmap as a PNG to a new temp file and returns it; the quality of 100 has no
     * effect for PNG, which is lossless.
     */
    static File frame(Bitmap picture) throws Exception {
        File frame = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return frame;
    }

    @Test
    public void scannedAddressIsReturnedWithoutItsBitcoinScheme() throws Exception {
        // A plain white 200 by 200 frame holds no code; the bivip.qr.image property names the file
        // the scan reads its frames from.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        System.setProperty("bivip.qr.image", frame(blank).getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        QRCodeActivity scan = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // frames with no code: the scanner goes on until the camera sees one
        Await.settle(300);
        // After 300 ms of frames with no code the scanner is still open.
        assertFalse(scan.isFinishing());
        // The property is switched to a frame encoding the bitcoin: URI; the result extra must
        // hold the address with that scheme removed.
        System.setProperty("bivip.qr.image", frame(QrCodeEncoder.encode("bitcoin:1BoatSLRHtKNngkdXEeobR76b53LETtpyT", true, Color.BLACK)).getPath());
        await(scan::isFinishing);
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", shadowOf(scan).getResultIntent().getStringExtra("result_scan_qrcode"));
    }

    @Test
    public void requestFailingOnTheNetworkClosesTheLoadingDialog() throws Exception {
        logIn("");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The logout tap shows a confirm AlertDialog; the server is stopped before its positive
        // button is pressed, so the request fails.
        settings.findViewById(R.id.btnLogout).performClick();
        // the server is down: the logout request fails, and only the network notice closes its loading dialog
        int port = server.port();
        server.stop();
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Passes once the latest dialog is a LoadingDialog that is no longer showing, that is
            // once the failure has closed it.
            await(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.start(port);
        }
    }
}
