/*
 * Drives the account screens end to end on Robolectric against a local server that holds its data
 * as a JSON tree. Each test types into views, clicks, and then waits for the screen or the
 * server's data to change before checking both. A @Before step clears the saved user and re-arms
 * ButterKnife's static click guard, so each test starts logged out with clicks working. The logIn
 * helper then saves a user whose session id is copied from the server's record for the shared
 * phone number. Other helpers start activities, pop the next started intent, find fragments by
 * class, read fields of a server user and answer picture requests with a small PNG. Direct access
 * to the server's data tree is made while holding the server's lock.
 */
package lannevo.com.bivip.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static lannevo.com.bivip.testing.Await.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.io.FileOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.impl.UpLoadIDCardPresenterImpl;
import lannevo.com.bivip.account.view.UpLoadIDCardView;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.dialog.CandyDialog;
import lannevo.com.bivip.share.dialog.DialogUpdate;
import lannevo.com.bivip.utils.file.AppDownloadManage;
import lannevo.com.bivip.utils.LivenessConfigUtils;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.server.StandInServer;
import lannevo.com.bivip.testing.JobTest;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.welvarex.liveness.ui.LivenessActivity;

/** Jobs M1-M15 (account area) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobTest {
    /**
     * Phone number of the user these tests log in as; the helpers look that user up in the
     * server's users list by this value.
     */
    private static final String PHONE = "13800000001";


    @Before
    public void logOut() throws Exception {
        // Because this runs before each test, tests that need a session must call logIn
        // themselves.
        UserSession.saveUser((UserInfo) null);
        // ButterKnife re-enables clicks by a post to the clicked view, which a closed screen of an
        // earlier test never runs
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // setAccessible lets reflection write the flag whatever its visibility; the null receiver
        // in the next call works because the flag is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Logs in without the login screen. It first grants camera and storage permissions, then saves
     * a user whose session id is the one the server holds for the phone number, so requests
     * carrying it match that server record.
     */
    private void logIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfo user = new UserInfo();
        user.setUserId(1);
        user.setPhone(PHONE);
        user.setLevel(2);
        user.setCLevel("0");
        synchronized (server) {
            // This throws if the server has no user with this phone, because the user helper
            // returns null then.
            user.setSessionId(user(PHONE).get("session_id").getAsString());
        }
        UserSession.saveUser(user);
    }

    /**
     * setup takes the activity through create, start and resume before it is returned, so its
     * views are ready to use.
     */
    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Pops the oldest intent the application started and not yet taken, or returns null when none
     * is queued, so each call consumes one start.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the first attached fragment of the type, or null before the pager or manager has
     * added it; callers check for null inside their waits for that reason.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Text of the most recent toast shown in this test, or null if none was shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the picture request the screen started with a picture file, as the picker does. */
    private static void pickPicture(Activity activity) throws Exception {
        // The preceding click must already have started the picture request; the assertion fails
        // otherwise.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        File png = File.createTempFile("pick", ".png");
        FileOutputStream out = new FileOutputStream(png);
        // An 8 by 8 ARGB bitmap saved as PNG at quality 100 makes a readable image file, which is
        // returned as a file URI in the result's data.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /**
     * Reads one property of the server's record for a phone as a string. A missing or JSON null
     * property reads as an empty string, so callers can compare without null checks.
     */
    private String field(String phone, String key) {
        synchronized (server) {
            JsonElement e = user(phone).get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    /**
     * Starts the activity from an explicit intent naming its own class, for screens that need no
     * extras.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Clicks the view, then runs the tasks posted to the main looper so the click's handlers have
     * run. Replies that arrive later from the server still need a wait.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Linear search of the server's users array by phone. It returns the JSON object held in the
     * array, so changes to it change the server's data, or null when no user matches.
     */
    private JsonObject user(String phone) {
        synchronized (server) {
            for (JsonElement e : server.data().getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }
    }

    private void setPassword(String phone, String password) {
        synchronized (server) {
            // Stores the password the way the tests later check it: the MD5 helper applied with
            // the same fixed second argument.
            user(phone).addProperty("password", VerifyUtils.md5(password, "necessary"));
        }
    }

    @Test
    public void m2LogInWithPassword() throws Exception {
        // Only the right password may finish the screen and save a session. A wrong one must leave
        // the session empty and bring the server's error toast.
        setPassword(PHONE, "secret12");
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.etPhone, PHONE);
        type(activity, R.id.etPassword, "wrong123");
        click(activity, R.id.btnLogin);
        // The latest toast is null until one is shown, so it is checked for null before its text
        // is read.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("密码错误"));
        assertNull(UserSession.getLevel());
        type(activity, R.id.etPassword, "secret12");
        click(activity, R.id.btnLogin);
        await(activity::isFinishing);
        // The saved level is the one from the login reply, since this test never calls the logIn
        // helper.
        assertEquals(Integer.valueOf(1), UserSession.getLevel());
        assertEquals(PHONE, UserSession.getUserId());
    }

    @Test
    public void m3LogInWithSmsCodeAfterCaptchaAndCountdown() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // Switching to code login must make the code row visible.
        click(activity, R.id.tvCodeLogin);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCode).getVisibility());
        type(activity, R.id.etPhone, PHONE);
        click(activity, R.id.btnSendCode);
        // The wait needs both the server to have issued a code for the phone and the send button
        // to be disabled by its countdown.
        await(() -> server.smsCode(PHONE) != null && !activity.btnSendCode.isEnabled());
        // The label must be digits followed by the resend suffix, showing that the countdown has
        // started.
        assertTrue(activity.btnSendCode.getText().toString().matches("\\d+秒后重发"));
        type(activity, R.id.etCode, server.smsCode(PHONE));
        click(activity, R.id.btnLogin);
        await(activity::isFinishing);
        assertEquals(Integer.valueOf(1), UserSession.getLevel());
    }

    @Test
    public void m1MineHeaderFollowsTheLoginStateAndGatesEntries() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = fragment(main, MineFragment.class);
        assertEquals("未登录", mine.tvAccount.getText().toString());
        assertEquals(View.GONE, mine.Vip.getVisibility());
        // Logged out, the feedback entry must start the login screen instead of feedback.
        mine.getView().findViewById(R.id.llFeedback).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        // a reply without a balance keeps the one the app holds
        synchronized (server) {
            // An empty balance in the server's reply is expected to keep what the app holds, so
            // the saved balance is set to 50 just before the refresh.
            user(PHONE).addProperty("bib", "");
        }
        UserInfo held = UserSession.getUser();
        held.setBib("50");
        UserSession.saveUser(held);
        // back from the login screen: the activity, and with it the tab, resumes
        controller.pause().resume();
        await(() -> "Alice".equals(mine.tvAccount.getText().toString()));
        // The balance stays 50 because the reply's empty value must not replace it; the delta of 0
        // asks for exact equality.
        assertEquals(50, UserSession.getBalance(), 0);
        assertEquals(View.VISIBLE, mine.Vip.getVisibility());
        mine.getView().findViewById(R.id.llFeedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void m2LoginChecksPhoneAndPasswordBeforeAnyRequest() {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.etPhone, "1380000");
        click(activity, R.id.btnLogin);
        assertEquals(activity.getString(R.string.error_phone_invalid), toast());
        type(activity, R.id.etPhone, PHONE);
        type(activity, R.id.etPassword, "12345");
        click(activity, R.id.btnLogin);
        assertEquals(activity.getString(R.string.error_password_invalid), toast());
        click(activity, R.id.tvCodeLogin);
        click(activity, R.id.btnLogin);
        assertEquals(activity.getString(R.string.error_code_empty), toast());
    }

    @Test
    public void m4RegisterWithSmsCodeAndInviteCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The register link starts the register screen; its popped intent is used to build that
        // screen.
        click(login, R.id.tvRegister);
        RegisterActivity activity = start(nextStarted(), RegisterActivity.class);
        String phone = "13900000004";
        type(activity, R.id.etPhone, phone);
        click(activity, R.id.btnSendCode);
        await(() -> server.smsCode(phone) != null);
        type(activity, R.id.etCode, server.smsCode(phone));
        type(activity, R.id.etPassword, "secret12");
        // The invite code must land on the new server user as its inviter, and the password must
        // be stored hashed with the same helper as setPassword.
        type(activity, R.id.etInviteCode, "IV1001");
        click(activity, R.id.btnRegister);
        await(activity::isFinishing);
        assertEquals("IV1001", field(phone, "inviter"));
        assertEquals(VerifyUtils.md5("secret12", "necessary"), field(phone, "password"));
        // Registering also logs the new user in, so the saved user id is the new phone.
        assertEquals(phone, UserSession.getUserId());
    }

    @Test
    public void m5ResetPasswordWithSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvForgetPassword);
        ForgotPasswordActivity activity = start(nextStarted(), ForgotPasswordActivity.class);
        // The screen must show the forgot-password title from resources.
        assertEquals(activity.getString(R.string.forgot_password_title), activity.tvTitle.getText().toString());
        type(activity, R.id.etPhone, PHONE);
        click(activity, R.id.btnSendCode);
        await(() -> !activity.btnSendCode.isEnabled());
        type(activity, R.id.etCode, server.smsCode(PHONE));
        type(activity, R.id.etNewPassword, "newpass1");
        // A confirmation that differs from the new password must be refused locally with its
        // toast, before any request.
        type(activity, R.id.etConfirmNewPassword, "newpass2");
        click(activity, R.id.btnChangePassword);
        assertEquals(activity.getString(R.string.error_password_confirm), toast());
        type(activity, R.id.etConfirmNewPassword, "newpass1");
        click(activity, R.id.btnChangePassword);
        await(activity::isFinishing);
        assertEquals(VerifyUtils.md5("newpass1", "necessary"), field(PHONE, "password"));
    }

    @Test
    public void m6EditAvatarAndGender() throws Exception {
        logIn();
        ProfileEditorActivity activity = start(ProfileEditorActivity.class);
        click(activity, R.id.rlGender);
        // The gender chooser is the latest AlertDialog. Clicking its first list item is expected
        // to store sex 1 on the server.
        ListView genders = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        genders.performItemClick(genders.getAdapter().getView(0, null, genders), 0, 0);
        await(() -> "1".equals(field(PHONE, "sex")));

        click(activity, R.id.rlAvatar);
        pickPicture(activity);
        // The upload is done once the screen's avatar URL is set and equals the img field the
        // server stored. That URL must begin with the site URL system property.
        await(() -> activity.avatarUrl != null && activity.avatarUrl.equals(field(PHONE, "img")));
        assertTrue(activity.avatarUrl.startsWith(System.getProperty("bivip.site.url")));
    }

    @Test
    public void m7AuthenticationPhotosThenLivenessEndsAtTheLicenceError() throws Exception {
        logIn();
        AuthenticationActivity auth = start(AuthenticationActivity.class);
        type(auth, R.id.etName, "Alice");
        // The ID number is typed with a lower-case x and must be stored upper-cased as cid. The
        // name typed here is passed on to the next screen as an extra.
        type(auth, R.id.etIdCard, "11010119900307123x");
        click(auth, R.id.btnNext);
        await(auth::isFinishing);
        assertEquals("11010119900307123X", field(PHONE, "cid"));
        Intent next = nextStarted();
        assertEquals("Alice", next.getStringExtra(AuthenticationActivity.EXTRA_NAME));

        IDCardQualityActivity photos = start(next, IDCardQualityActivity.class);
        // counts the upload replies the screen has taken in, so each side is picked after the last
        // reply arrived
        int[] replies = {0};
        ((UpLoadIDCardPresenterImpl) photos.presenter).view = (UpLoadIDCardView) Proxy.newProxyInstance(
                UpLoadIDCardView.class.getClassLoader(), new Class<?>[]{UpLoadIDCardView.class}, (proxy, method, args) -> {
                    // Only showIdCardLevel calls are counted. Every call, counted or not, is
                    // forwarded to the activity by reflection, so the screen behaves as it would
                    // without the proxy.
                    replies[0] += method.getName().equals("showIdCardLevel") ? 1 : 0;
                    return method.invoke(photos, args);
                });
        for (int side : new int[]{R.id.ivFront, R.id.ivBack}) {
            // This is the count before this side's upload; the wait ends once the count passes it,
            // from 0 to 1 for the front and from 1 to 2 for the back.
            int before = replies[0];
            click(photos, side);
            // Clicking a side opens a source chooser, and its album entry starts the picture
            // request that pickPicture answers.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum).performClick();
            pickPicture(photos);
            await(() -> replies[0] > before);
            String key = side == R.id.ivFront ? "front_url" : "back_url";
            // Each side is stored on the server under front_url or back_url, below the idcard
            // folder of the site URL.
            assertTrue(field(PHONE, key).startsWith(System.getProperty("bivip.site.url") + "idcard/"));
        }
        click(photos, R.id.btnNext);
        Intent liveness = nextStarted();
        assertEquals(LivenessAuthActivity.class.getName(), liveness.getComponent().getClassName());

        LivenessAuthActivity check = start(liveness, LivenessAuthActivity.class);
        click(check, R.id.btnStart);
        ShadowActivity.IntentForResult request = shadowOf(check).getNextStartedActivityForResult();
        // The motion sequence handed to the liveness SDK must be the one the config helper builds
        // for this screen.
        assertEquals(LivenessConfigUtils.getActionSequence(check), request.intent.getStringExtra(LivenessActivity.EXTRA_MOTION_SEQUENCE));
        LivenessActivity sdk = Robolectric.buildActivity(LivenessActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Under the test the SDK screen finishes right after setup. Its result code is handed back
        // to the check screen, which must then show the licence-invalid message.
        assertTrue(sdk.isFinishing());
        shadowOf(check).receiveResult(request.intent, shadowOf(sdk).getResultCode(), null);
        assertEquals(check.getString(R.string.liveness_license_invalid), check.tvResult.getText().toString());
    }

    @Test
    public void m8FeedbackChecksTheEmailThenSends() throws Exception {
        logIn();
        FeedbackActivity activity = start(FeedbackActivity.class);
        type(activity, R.id.etOpinion, "More candies please");
        // An address without a domain must be refused with the email hint toast before anything is
        // sent.
        type(activity, R.id.etEmail, "alice@");
        click(activity, R.id.btnSubmit);
        assertEquals(activity.getString(R.string.feedback_input_toast_correct_email_hint), toast());
        type(activity, R.id.etEmail, "alice@example.com");
        click(activity, R.id.btnSubmit);
        await(activity::isFinishing);
        synchronized (server) {
            // The newest feedback entry is the last element of the server's feedback array.
            JsonObject last = server.data().getAsJsonArray("feedback").get(server.data().getAsJsonArray("feedback").size() - 1).getAsJsonObject();
            assertEquals("More candies please", last.get("feedback_content").getAsString());
        }
    }

    @Test
    public void m9MessagesShowBothTabsAndTheUnreadDots() throws Exception {
        logIn();
        UserInfo user = UserSession.getUser();
        // News level 2 is expected to mark the second message tab unread and not the first; this
        // is judged by the visibility of each tab's second child.
        user.setNewsLevel(2);
        UserSession.saveUser(user);
        MessageActivity activity = start(MessageActivity.class);
        ViewGroup tabs = (ViewGroup) activity.tabs.getChildAt(0);
        assertEquals(View.GONE, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) tabs.getChildAt(1)).getChildAt(1).getVisibility());
        // The system tab must load one item from the server. Both the fragment and its view are
        // null until the pager attaches them, hence the null checks.
        await(() -> {
            MsgSystemFragment f = fragment(activity, MsgSystemFragment.class);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerNotice);
            return list != null && list.getAdapter().getItemCount() == 1
                    && ((RecyclerView.Adapter) list.getAdapter()).getItemViewType(0) != -1;
        });
        // The notice tab counts as loaded once it has one rendered row with a title view.
        activity.pager.setCurrentItem(1, false);
        await(() -> {
            MsgNoticeFragment f = fragment(activity, MsgNoticeFragment.class);
            return f != null && f.recyclerNotice.getChildCount() == 1 && f.recyclerNotice.getChildAt(0).findViewById(R.id.tvTitle) != null;
        });
    }

    @Test
    public void m10SettingsClearCacheAboutVersionAndLogout() throws Exception {
        logIn();
        SettingsActivity activity = start(SettingsActivity.class);
        click(activity, R.id.llClearCache);
        // After clearing, the cache label must read the default text from resources.
        assertEquals(activity.getString(R.string.setting_clear_cache_default_text), activity.tvCacheSize.getText().toString());
        click(activity, R.id.llAbout);
        Intent about = nextStarted();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // the server's version (1.0.1) is newer than the app's: the update dialog
        click(activity, R.id.llVersionCheck);
        // The update dialog appears only after the version reply arrives, so the wait checks both
        // its type and that it is showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdate && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // the same version as the app's: the toast
        synchronized (server) {
            // Setting the server's newversion to the app's own version name makes the next check
            // answer with the up-to-date toast.
            server.data().getAsJsonObject("version").addProperty("newversion", AppDownloadManage.getVersionName(activity));
        }
        click(activity, R.id.llVersionCheck);
        await(() -> "已是最新版本".equals(toast()));
        click(activity, R.id.btnLogout);
        AlertDialog confirm = null;
        // The logout confirmation is taken as the last AlertDialog among all dialogs shown in this
        // test, because dialogs such as the update one were shown before it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            confirm = d instanceof AlertDialog ? (AlertDialog) d : confirm;
        }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        assertNull(UserSession.getLevel());
        // Logout must clear the saved session locally and empty the session id on the server.
        assertEquals("", field(PHONE, "session_id"));
    }

    @Test
    public void m11VipGradeStorehouseLockAndUnlock() throws Exception {
        logIn();
        VipGradeActivity vip = start(VipGradeActivity.class);
        // The level label must be entry 1 of the level array for the logged-in user.
        assertEquals(vip.getResources().getStringArray(R.array.level_array)[1], vip.tvLevel.getText().toString());
        // The storehouse fragment and its view must exist before the lock button is used.
        await(() -> vip.storehouseFragment != null && vip.storehouseFragment.getView() != null);
        click(vip, R.id.btnLock);
        SendLockStorehouseActivity lock = start(nextStarted(), SendLockStorehouseActivity.class);
        type(lock, R.id.etNumber, "2");
        type(lock, R.id.etAddress, "0xpay");
        click(lock, R.id.btn);
        await(lock::isFinishing);
        click(vip, R.id.btnUnlock);
        SendUnLockStorehouseActivity unlock = start(nextStarted(), SendUnLockStorehouseActivity.class);
        type(unlock, R.id.etNumber, "1");
        type(unlock, R.id.etAddress, "0xback");
        click(unlock, R.id.btn);
        await(unlock::isFinishing);
        synchronized (server) {
            // Both orders, lock and unlock, must be recorded in the server's biOrders list.
            assertEquals(2, server.data().getAsJsonArray("biOrders").size());
        }
        // the Remark event reloads the status list: the two orders and the paid marker
        await(() -> vip.storehouseFragment.statusAdapter != null && vip.storehouseFragment.statusAdapter.getItems().size() == 3);
        RecyclerView rows = vip.storehouseFragment.getView().findViewById(R.id.recyclerView);
        // At least three rows must be laid out before rows 1 and 2 are clicked.
        await(() -> rows.getChildCount() >= 3);
        // new orders, lock and unlock, are in progress (status 1): two steps so far under the order's head
        for (int i = 1; i <= 2; i++) {
            // Rows 1 and 2 each start a progress screen, which is built from the popped intent and
            // checked in turn.
            rows.getChildAt(i).performClick();
            StorehouseProgressActivity progress = start(nextStarted(), StorehouseProgressActivity.class);
            assertEquals(3, ((RecyclerView) progress.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void m12TaskZoneLeadsToItsTasks() {
        logIn();
        TaskZoneActivity activity = start(TaskZoneActivity.class);
        // The complete-registration task is disabled for this user. The video and authentication
        // tasks start their screens, and the share task closes the zone.
        assertFalse(activity.btnCompleteRegst.isEnabled());
        click(activity, R.id.btnWatchVideo);
        assertEquals(NewVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity, R.id.btnAuth);
        assertEquals(AuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity, R.id.btnSharePro);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void m13CandiesListThenGetCandyShowsTheDialog() throws Exception {
        logIn();
        // amounts in units of 1/10000: 25 of 100 given out, 25 a claim at price 2
        JsonObject given = new com.google.gson.JsonParser().parse("{\"id\":\"13\",\"name\":\"M13C\",\"title\":\"t\",\"total_num\":\"1000000\","
                + "\"rece_num\":\"250000\",\"per_num\":250000,\"price\":2,\"rece_rule\":\"\",\"createtime\":1765700000,\"takers\":[]}").getAsJsonObject();
        synchronized (server) {
            // The candies list is replaced by a fresh array holding only this entry, so the list
            // screen shows exactly one row.
            server.data().add("candies", new com.google.gson.JsonArray());
            server.data().getAsJsonArray("candies").add(given);
        }
        CandiesActivity list = start(CandiesActivity.class);
        await(() -> list.recyclerView.getChildCount() >= 1);
        // 250000 received out of 1000000 in total, each divided by 10000, reads 25/100.
        assertEquals("25/100", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.tvCandiesItemRate)).getText().toString());
        list.recyclerView.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals("13", open.getStringExtra("candy_id"));
        GetCandyActivity candy = start(open, GetCandyActivity.class);
        click(candy, R.id.btnReceive);
        await(() -> ShadowDialog.getLatestDialog() instanceof CandyDialog);
        // One claim is per_num 250000, that is 25 candies, worth 25 x 2 = 50 at price 2. The
        // dialog must state that amount with the coin name M13C.
        assertEquals("25个M13C(≈50CNY)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCandyDescribe)).getText().toString());
        // After a claim the receive button is disabled, the entry gains one taker, and rece_num
        // grows by 250000 to 500000.
        assertFalse(candy.btnReceive.isEnabled());
        synchronized (server) {
            assertTrue(given.getAsJsonArray("takers").size() == 1);
            assertEquals("500000", given.get("rece_num").getAsString());
        }
    }

    @Test
    public void m14WatchingANewbieVideoToTheEndEarnsTheReward() throws Exception {
        logIn();
        // The balance before watching, read as a string from the server; the wait below ends when
        // it changes.
        String bvp = field(PHONE, "bvp");
        NewVideoActivity list = start(NewVideoActivity.class);
        RecyclerView videos = list.findViewById(R.id.recyclerView);
        await(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).findViewById(R.id.ivVideoCatch).performClick();
        PlayVideoActivity player = start(nextStarted(), PlayVideoActivity.class);
        VideoView view = player.findViewById(R.id.mPlVideoTextureView);
        // The end of playback is simulated by calling the completion listener the screen set on
        // its VideoView, with a null player.
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        await(() -> !bvp.equals(field(PHONE, "bvp")));
        // The reward is 5 added to the previous balance, compared within 0.001 because both values
        // are parsed as doubles.
        assertEquals(Double.parseDouble(bvp) + 5, Double.parseDouble(field(PHONE, "bvp")), 0.001);
    }

    @Test
    public void m15ContactPageStartsFromItsManifestEntryAndShowsTheContact() {
        // The page starts from an explicit intent to its class; its title and contact text come
        // from string resources.
        ContactCustomSerActivity activity = start(ContactCustomSerActivity.class);
        assertEquals(activity.getString(R.string.mine_contact_customer_service), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ArrayList<View> content = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(content, activity.getString(R.string.contact_content), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText gathers views whose text contains the contact string. The first match
        // must be shown, and get(0) throws if nothing matched.
        assertTrue(content.get(0).isShown());
    }
}
