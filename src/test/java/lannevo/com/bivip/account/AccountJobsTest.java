package lannevo.com.bivip.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.server.StandInServer;
import lannevo.com.bivip.testing.StandIn;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs M1-M15 (account area) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13800000001";

    static {
        StandIn.start();
    }

    private final StandInServer server = StandIn.server();

    /** Runs before the first application is made, so its onCreate reads the server's address. */
    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Before
    public void logOut() {
        UserSession.saveUser((UserInfo) null);
    }

    private static void logIn() {
        UserInfo user = new UserInfo();
        user.setUserId(1);
        user.setPhone(PHONE);
        user.setLevel(2);
        UserSession.saveUser(user);
    }

    private static void await(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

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
            user(phone).addProperty("password", VerifyUtils.md5(password, "necessary"));
        }
    }

    @Test
    public void m2LogInWithPassword() throws Exception {
        setPassword(PHONE, "secret12");
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.etPhone, PHONE);
        type(activity, R.id.etPassword, "wrong123");
        click(activity, R.id.btnLogin);
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("密码错误"));
        assertNull(UserSession.getLevel());
        type(activity, R.id.etPassword, "secret12");
        click(activity, R.id.btnLogin);
        await(activity::isFinishing);
        assertEquals(Integer.valueOf(1), UserSession.getLevel());
        assertEquals(PHONE, UserSession.getUserId());
    }

    @Test
    public void m3LogInWithSmsCodeAfterCaptchaAndCountdown() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.tvCodeLogin);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCode).getVisibility());
        type(activity, R.id.etPhone, PHONE);
        click(activity, R.id.btnSendCode);
        await(() -> server.smsCode(PHONE) != null && !activity.btnSendCode.isEnabled());
        assertEquals(activity.getString(R.string.login_send_code_count_down, 60), activity.btnSendCode.getText().toString());
        type(activity, R.id.etCode, server.smsCode(PHONE));
        click(activity, R.id.btnLogin);
        await(activity::isFinishing);
        assertEquals(Integer.valueOf(1), UserSession.getLevel());
    }
}
