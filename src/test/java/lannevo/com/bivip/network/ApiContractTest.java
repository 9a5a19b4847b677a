package lannevo.com.bivip.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.testing.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;

/**
 * ApiClient's requests (AES-encrypted to SITE, signed to BASE) answered by the stand-in server
 * through Retrofit and parsed into the types the callers read.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiContractTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @Test
    public void encryptedLoginThenSignedWalletWriteIsReadBack() throws Exception {
        Response<NetResult<LoginRsp>> login = ApiClient.getInstance().loginByPassword("13800000001", "pass1234").execute();
        assertTrue(login.body().getMsg(), login.body().isSuccess());
        LoginRsp user = login.body().getData();
        assertEquals(1, user.getUserId());
        JsonObject stored = StandIn.server().data().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals(stored.get("session_id").getAsString(), user.getSessionId());
        UserSession.saveLoginUser(user);

        CoinAmount coin = new CoinAmount();
        coin.setCoinName("ETH");
        coin.setNum("2");
        coin.setCost("1000");
        Response<NetResult<IdRsp>> created = ApiClient.getInstance()
                .createWallet("Cold box", "test", Collections.singletonList(coin)).execute();
        assertTrue(created.body().getMsg(), created.body().isSuccess());

        BvpRsp assets = ApiClient.getInstance().getAccountInfo().execute().body().getData();
        WalletMarket found = null;
        for (WalletMarket w : assets.getData()) {
            if (w.getId().equals(created.body().getData().getId())) found = w;
        }
        assertEquals("Cold box", found.getWalletName());
        assertEquals("2", found.getList().get(0).getNum());
        assertEquals(5600f, found.getAllUsd(), 0.01f);
    }

    @Test
    public void versionCheckKeepsCommonWhenDataIsEmpty() throws Exception {
        NetResult old = ApiClient.getInstance().getSettings("1.0.0").execute().body();
        assertEquals("1.0.1", old.getCommon().getVersion().getNewVersion());
        assertNull(ApiClient.getInstance().getSettings("1.0.1").execute().body().getCommon());
    }

    @Test
    public void failingReplyShowsTheServerMessage() throws Exception {
        final boolean[] succeeded = {false};
        ApiClient.getInstance().loginByPassword("13800000001", "wrong").enqueue(new ApiClient.ResponseCallback<NetResult<LoginRsp>>() {
            @Override
            public void onSuccess(NetResult<LoginRsp> result) {
                succeeded[0] = true;
            }
        });
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!succeeded[0]);
    }

    @Test
    public void ossUploadIsServedBack() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        final boolean[] done = {false};
        new OssUploader(RuntimeEnvironment.getApplication(), result -> done[0] = true).upload("avatar/1.png", picture.getPath());
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done[0]);
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(ApiClient.SITE_URL + "avatar/1.png").build())
                .execute().body().bytes();
        assertEquals(4, served.length);
    }
}
