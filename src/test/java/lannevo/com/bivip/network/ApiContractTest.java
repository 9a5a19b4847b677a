/*
 * Calls ApiClient synchronously through Retrofit's execute against the test server and checks that
 * replies parse into the typed results callers read. One test logs in, stores the session, creates
 * a wallet and finds it again in the account data. The other checks that the settings reply
 * carries common only when a newer version exists.
 */
package lannevo.com.bivip.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Collections;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.testing.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * ApiClient's requests (AES-encrypted to SITE, signed to BASE) answered by the stand-in server
 * through Retrofit and parsed into the types the callers read.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiContractTest extends JobTest {

    @Test
    public void encryptedLoginThenSignedWalletWriteIsReadBack() throws Exception {
        // execute runs on the test thread, so no await is needed; the server's msg is passed as
        // the assertion message to explain a failure.
        Response<NetResult<LoginRsp>> login = ApiClient.getInstance().loginByPassword("13800000001", "pass1234").execute();
        assertTrue(login.body().getMsg(), login.body().isSuccess());
        LoginRsp user = login.body().getData();
        assertEquals(1, user.getUserId());
        // The returned session must equal the one stored for the first server user, so the login
        // reply carries the server's own session.
        JsonObject stored = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals(stored.get("session_id").getAsString(), user.getSessionId());
        // Saves the logged-in user before the wallet calls, which are made as this user.
        UserSession.saveLoginUser(user);

        CoinAmount coin = new CoinAmount();
        coin.setCoinName("ETH");
        coin.setNum("2");
        coin.setCost("1000");
        Response<NetResult<IdRsp>> created = ApiClient.getInstance()
                .createWallet("Cold box", "test", Collections.singletonList(coin)).execute();
        assertTrue(created.body().getMsg(), created.body().isSuccess());

        // The whole account is read and the new wallet is found by the id the create call
        // returned; found stays null if it is absent.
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
        // Clears the saved user so the settings request goes out logged out.
        UserSession.saveUser((UserInfo) null);
        NetResult old = ApiClient.getInstance().getSettings("1.0.0").execute().body();
        // Version 1.0.0 gets a common block naming 1.0.1; asking as 1.0.1 gets no common at all.
        assertEquals("1.0.1", old.getCommon().getVersion().getNewVersion());
        assertNull(ApiClient.getInstance().getSettings("1.0.1").execute().body().getCommon());
    }
}
