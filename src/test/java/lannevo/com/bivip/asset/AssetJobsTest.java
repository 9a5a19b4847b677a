/*
 * Drives the asset screens on Robolectric against a local server whose JSON data each test seeds
 * or replaces before starting a screen: wallets, prices, drops, coins, holdings, follows and
 * transfers. A @Before step saves user 1 with real-name state 2, so the candy gate is open unless
 * a test logs in again with another state, and an @After step gives late replies time to finish.
 * Tests click through views, wait for the screen or the server's data to change, then check the
 * server's records and the numbers on screen. Helpers read and write server lists under the
 * server's lock, find shown list rows by a text view and hand activity results between screens.
 * One helper types the SMS code the server issued into the screen's code dialog.
 */
package lannevo.com.bivip.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static lannevo.com.bivip.testing.Await.await;
import static lannevo.com.bivip.testing.Await.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.asset.dialog.MineCandyDetailDialog;
import lannevo.com.bivip.asset.dialog.SendSmsDialog;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.server.StandInServer;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.testing.JobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1-A11 (asset area) against the stand-in server, user 1 of the seed data. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest extends JobTest {
    /**
     * Address used for the import, search and follow tests; they look up the server's records by
     * it.
     */
    private static final String ETH_ADDRESS = "0x1111111111111111111111111111111111111111";
    /**
     * Phone of user 1; typeSmsCode types the server's SMS code for this number.
     */
    private static final String PHONE = "13800000001";


    @Before
    public void logIn() {
        // State 2 opens the candy gate; the extraction test logs in again with 1 to see the gate
        // closed.
        logIn("2");
    }

    /** cLevel is the real-name state that the candy gate reads: 0 none, 1 photos pending, 2 done. */
    private static void logIn(String cLevel) {
        UserInfo user = new UserInfo();
        user.setUserId(1);
        user.setPhone(PHONE);
        user.setCLevel(cLevel);
        UserSession.saveUser(user);
    }

    /**
     * Lets replies still in flight reach their callbacks before the looper is reset, so no
     * background task is left waiting on a latch in the shared single-thread runner.
     */
    @After
    public void drain() throws Exception {
        settle(1500);
    }

    /**
     * Builds the activity with the intent and takes it through its lifecycle up to resumed.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Pops the oldest start the application has queued, or returns null when there is none; each
     * call consumes one start.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Clicks a view found under any root (an activity's decor view, a fragment's view, a dialog
     * window or a list row), then runs the main looper's posted tasks.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog; in these
     * tests it is the confirmation of a delete or an unfollow.
     */
    private static void confirmAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Returns the list held in the server's data, so adding to it changes the server. Returns null
     * if no entry has that name.
     */
    private JsonArray list(String name) {
        synchronized (server) {
            return server.data().getAsJsonArray(name);
        }
    }

    /**
     * Returns the first object in the list whose key is present, not JSON null, and equal as a
     * string to the value. It returns null when none matches, which the delete tests use to prove
     * removal.
     */
    private JsonObject find(String list, String key, String value) {
        synchronized (server) {
            for (JsonElement e : list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                    return o;
                }
            }
            return null;
        }
    }

    /** Replaces a whole entry of the data (a list or an object) with the test's own. */
    private void set(String name, String json) {
        synchronized (server) {
            // JsonObject.add replaces any existing member of the same name, so the seeded value
            // takes the place of whatever the data held.
            server.data().add(name, new JsonParser().parse(json));
        }
    }

    /** The shown row of the list whose view id reads text, or null. */
    private static View row(RecyclerView list, int id, String text) {
        // Only the children laid out now are searched, so a row scrolled out of view is not found;
        // a null list counts as having no rows.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The label row of a wallet in the host's asset list (tab 0), once it shows. */
    private static View walletRow(AssetActivity host, String name) throws Exception {
        // The fragment exists once the activity is set up, but its rows come from a reply, so the
        // wait covers both. The row is looked up once more to return it.
        await(() -> fragment(host, MineAssetFragment.class) != null
                && row(fragment(host, MineAssetFragment.class).recyclerAsset, R.id.tvWalletName, name) != null);
        return row(fragment(host, MineAssetFragment.class).recyclerAsset, R.id.tvWalletName, name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject add(String list, String json) {
        // The object is parsed outside the lock and appended under it. The same instance is
        // returned, so later reads of it see the server's changes.
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        synchronized (server) {
            list(list).add(o);
        }
        return o;
    }

    @Test
    public void a1SummaryTilesShowWalletBibClaimableAndCandy() throws Exception {
        // claimable: what user 1's unclaimed drops add up to, not another user's
        set("drops", "[{\"userID\":\"1\",\"bvp\":\"4\",\"param\":\"a\"},{\"userID\":\"1\",\"bvp\":\"1.5\",\"param\":\"b\"},"
                + "{\"userID\":\"2\",\"bvp\":\"7\",\"param\":\"c\"}]");
        // User 1's drops of 4 and 1.5 add up to 5.5 for the claimable label, and user 2's drop of
        // 7 must be left out. Page 2 of the main pager holds the asset summary.
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(2, false);
        JsonObject user = find("users", "userID", "1");
        await(() -> {
            AssetListFragment f = fragment(main, AssetListFragment.class);
            return f != null && f.tvGetBIB.getText().toString().equals("可领取5.5");
        });
        AssetListFragment f = fragment(main, AssetListFragment.class);
        // The bib tile shows user 1's bvp from the server as it stands, and the wallet tile shows
        // a yuan amount that is not zero.
        assertEquals(user.get("bvp").getAsString(), f.tvBIB.getText().toString());
        assertTrue(f.tvWallet.getText().toString().startsWith("¥"));
        assertFalse(f.tvWallet.getText().toString().equals("¥0"));
        click(f.getView(), R.id.CLMineBIB);
        // The bib tile starts the bib screen with the same total as an extra.
        Intent bib = nextStarted();
        assertEquals(AssetBibActivity.class.getName(), bib.getComponent().getClassName());
        assertEquals(user.get("bvp").getAsString(), bib.getStringExtra("bib_total"));
    }

    @Test
    public void a2MyAssetsListWalletsAndOfferTheImportTypes() throws Exception {
        set("prices", "{\"data\":[{\"symbol\":\"btcusdt\",\"price\":40000},{\"symbol\":\"ethusdt\",\"price\":2000}],"
                + "\"usdttousd\":1,\"usdtocny\":7}");
        set("wallets", "[{\"id\":\"21\",\"userID\":\"1\",\"kind\":\"lead\",\"type\":\"ETH\",\"address\":\"0xa2\",\"walletname\":\"A2Lead\","
                + "\"data\":[{\"coinname\":\"ETH\",\"num\":\"2\"},{\"coinname\":\"DOGE\",\"num\":\"5\"}]},{\"id\":\"22\",\"userID\":\"1\",\"kind\":\"hand\",\"type\":\"hand\","
                + "\"walletname\":\"\",\"marketname\":\"Beta Market\",\"remark\":\"\",\"data\":[{\"coinname\":\"ETH\",\"num\":\"1\",\"cost_now\":\"2000\"}]}]");
        // The prices put ETH at 2000 and BTC at 40000 USDT, at 7 yuan a USDT. One wallet is
        // imported with ETH and an unpriced coin; the other is manual, with one ETH and no wallet
        // name.
        AssetActivity activity = start(AssetActivity.class, intent(AssetActivity.class));
        // an imported wallet shows its name and the auto tag, a manual one its exchange and the manual tag
        assertEquals("自动", text(walletRow(activity, "A2Lead"), R.id.tvAddType));
        // The manual wallet's name is empty, so its row is found by its market name.
        assertEquals("手动", text(walletRow(activity, "Beta Market"), R.id.tvAddType));
        MineAssetFragment f = fragment(activity, MineAssetFragment.class);
        assertNotNull(f.recyclerAsset.getChildAt(0).findViewById(R.id.tvUpdateTime));
        // The BTC figure divides the yuan total by a BTC's yuan price: 42000 / (40000 x 7) = 0.15.
        assertFalse(f.tvMyAssetRMB.getText().toString().equals("0"));
        // (2 + 1) ETH x 2000 USDT x 7 = ¥42000 at 40000 USDT a BTC
        assertEquals("≈ 0.15 BTC", f.tvMyAssetBTC.getText().toString());
        // each coin of a wallet has its row, the unpriced one too
        assertNotNull(row(f.recyclerAsset, R.id.tvCoinName, "DOGE"));
        // The add button opens a sheet dialog, and its manual entry starts the manual import
        // screen.
        click(f.getView(), R.id.tvAssetAdd);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), R.id.clAssetManual);
        assertEquals(AssetImportManualActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void a3ImportWalletByAddress() throws Exception {
        // For this address the server is expected to file the wallet as kind lead on chain ETH.
        AssetImportWalletActivity activity = start(AssetImportWalletActivity.class, intent(AssetImportWalletActivity.class));
        activity.etWalletAddress.setText(ETH_ADDRESS);
        activity.etWalletName.setText("Imported");
        click(activity.getWindow().getDecorView(), R.id.btnImport);
        await(activity::isFinishing);
        JsonObject wallet = find("wallets", "walletname", "Imported");
        assertEquals("lead", wallet.get("kind").getAsString());
        assertEquals("ETH", wallet.get("type").getAsString());
        assertEquals(ETH_ADDRESS, wallet.get("address").getAsString());
    }

    /**
     * Runs AssetAddCoinActivity for the request the screen started and hands its result back; a
     * new coin name is picked in the coin picker by typing it into its search.
     */
    private static void addCoinScreen(Activity caller, String name, String num, String cost, boolean delete) throws Exception {
        // The caller must have just started the add-coin screen for a result. The request intent
        // both starts that screen and serves as the key when its result is handed back.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        AssetAddCoinActivity add = start(AssetAddCoinActivity.class, request);
        if (delete) {
            click(add.getWindow().getDecorView(), R.id.btnDelete);
        } else {
            // The picker opens only when the wanted coin differs from the one shown, so an edit
            // that keeps its coin skips it.
            if (!name.equals(add.tvCoinName.getText().toString())) {
                click(add.getWindow().getDecorView(), R.id.llCoinName);
                Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
                CoinPickActivity picker = start(CoinPickActivity.class, pick);
                picker.etSearch.setText(name);
                // The search must narrow the picker to exactly one row, so the name has to match
                // only one catalog coin.
                await(() -> picker.recyclerCoin.getChildCount() == 1);
                picker.recyclerCoin.getChildAt(0).performClick();
                // The picker's result code and intent are handed to the add screen as if the
                // picker had returned.
                shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            }
            add.etCoinNum.setText(num);
            add.etCoinCost.setText(cost);
            click(add.getWindow().getDecorView(), R.id.btnAdd);
        }
        // Both the add path and the delete path must finish the screen before its result is passed
        // back to the caller.
        assertTrue(add.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void a4ImportManuallyWithCoinsAddedEditedAndDeleted() throws Exception {
        // catalog coins (loaded as at the application's start), one priced under the symbol MarketPriceStore looks up
        add("coins", "{\"symbol\":\"A4C\",\"alias\":\"\",\"name\":\"A4C\",\"logo_img\":\"/files/coin_a4c.png\"}");
        add("coins", "{\"symbol\":\"A4D\",\"alias\":\"\",\"name\":\"A4D\",\"logo_img\":\"/files/coin_a4d.png\"}");
        set("prices", "{\"data\":[{\"symbol\":\"a4cusdt\",\"price\":3}],\"usdttousd\":1,\"usdtocny\":7}");
        // The catalog is reloaded after the coins are added. The wait for A4D, the last one added,
        // shows the reload has taken them in.
        AssetCatalog.loadAssets();
        await(() -> AssetCatalog.lookupAssetName("A4D") != null);
        AssetActivity host = start(AssetActivity.class, intent(AssetActivity.class));
        await(() -> fragment(host, MineAssetFragment.class) != null
                && fragment(host, MineAssetFragment.class).recyclerAsset.getAdapter().getItemCount() > 0); // prices loaded
        // The sheet's manual entry starts the import screen, whose popped intent is used to build
        // it.
        click(fragment(host, MineAssetFragment.class).getView(), R.id.tvAssetAdd);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.clAssetManual);
        AssetImportManualActivity activity = start(AssetImportManualActivity.class, nextStarted());
        View root = activity.getWindow().getDecorView();
        click(root, R.id.llWalletRadio);
        activity.etWalletName.setText("Cold");
        activity.etRemark.setText("box");
        click(root, R.id.tvAddCoin);
        addCoinScreen(activity, "A4C", "1", "30000", false);
        // the picked coin is priced: 3 USDT x 7
        await(() -> activity.recyclerCoin.findViewHolderForAdapterPosition(0) != null);
        assertEquals("单价：¥21", text(activity.recyclerCoin.findViewHolderForAdapterPosition(0).itemView, R.id.tvCoinValueNow));
        click(root, R.id.tvAddCoin);
        addCoinScreen(activity, "A4D", "2", "100", false);
        // A4D has no price in the seeded list, yet it is still added as a second row.
        assertEquals(2, activity.recyclerCoin.getAdapter().getItemCount());
        // edit the first coin, then delete the second
        activity.recyclerCoin.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking row 0 reopens the add-coin screen for A4C. Since that coin is already shown,
        // only the quantity and cost change, to 3 and 31000.
        addCoinScreen(activity, "A4C", "3", "31000", false);
        activity.recyclerCoin.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1, A4D, is removed through the delete button; the name and amount arguments are not
        // used on that path, so they may be null.
        addCoinScreen(activity, null, null, null, true);
        assertEquals(1, activity.recyclerCoin.getAdapter().getItemCount());
        click(root, R.id.btnImport);
        await(activity::isFinishing);
        // The server must keep the remark and only the remaining coin, A4C with the edited
        // quantity 3.
        JsonObject wallet = find("wallets", "walletname", "Cold");
        assertEquals("box", wallet.get("remark").getAsString());
        JsonArray coins = wallet.getAsJsonArray("data");
        assertEquals(1, coins.size());
        assertEquals("A4C", coins.get(0).getAsJsonObject().get("coinname").getAsString());
        assertEquals("3", coins.get(0).getAsJsonObject().get("num").getAsString());
    }

    @Test
    public void a5ImportedWalletDetailRenamesShowsQrAndDeletes() throws Exception {
        add("wallets", "{\"id\":\"501\",\"userID\":\"1\",\"kind\":\"lead\",\"type\":\"ETH\",\"address\":\"" + ETH_ADDRESS
                + "\",\"walletname\":\"Hot\",\"data\":[{\"coinname\":\"ETH\",\"num\":\"2.5\"}]}");
        // the imported wallet's row in the asset list opens the imported-wallet detail
        walletRow(start(AssetActivity.class, intent(AssetActivity.class)), "Hot").performClick();
        // The imported wallet's row starts its detail screen with the wallet's id as an extra.
        Intent open = nextStarted();
        assertEquals(AssetImportWalletDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("501", open.getStringExtra("wallet_id"));
        AssetImportWalletDetailActivity activity = start(AssetImportWalletDetailActivity.class, open);
        // The detail counts as loaded once the update button is enabled and at least two rows
        // exist, the first serving as the header.
        await(() -> activity.btnUpdate.isEnabled() && activity.recyclerWallet.getChildCount() >= 2);
        View header = activity.recyclerWallet.getChildAt(0);
        click(header, R.id.ivQrCode);
        Intent qr = nextStarted();
        // The QR screen receives the wallet address and must render an image from it.
        assertEquals(ETH_ADDRESS, qr.getStringExtra("qr_code_address"));
        AssetQrCodeActivity qrScreen = start(AssetQrCodeActivity.class, qr);
        assertNotNull(qrScreen.ivQrCode.getDrawable());
        ((EditText) header.findViewById(R.id.etWalletName)).setText("Renamed");
        // The new name typed into the header's name field is saved with the update button.
        click(activity.getWindow().getDecorView(), R.id.btnUpdate);
        await(activity::isFinishing);
        assertEquals("Renamed", find("wallets", "id", "501").get("walletname").getAsString());

        // A fresh screen for the same intent is used to delete; the server must drop the wallet
        // after the confirmation.
        AssetImportWalletDetailActivity again = start(AssetImportWalletDetailActivity.class, open);
        await(() -> again.tvDelete.isEnabled());
        click(again.getWindow().getDecorView(), R.id.tvDelete);
        confirmAlert();
        await(again::isFinishing);
        assertEquals(null, find("wallets", "id", "501"));
    }

    @Test
    public void a6ManualEntryDetailSavesRemarkAndDeletes() throws Exception {
        add("wallets", "{\"id\":\"601\",\"userID\":\"1\",\"kind\":\"hand\",\"type\":\"hand\",\"walletname\":\"Desk\",\"marketname\":null,"
                + "\"remark\":\"old\",\"data\":[{\"coinname\":\"ETH\",\"num\":\"1\",\"cost\":\"10\"}]}");
        // The manual detail is opened straight from an intent that carries the wallet id, not from
        // the list.
        Intent open = intent(AssetImportManualDetailActivity.class).putExtra("wallet_id", "601");
        AssetImportManualDetailActivity activity = start(AssetImportManualDetailActivity.class, open);
        // Once the wallet has loaded, the update button enables and the name, the remark and one
        // coin row must show.
        await(() -> activity.btnUpdate.isEnabled());
        assertEquals("Desk", activity.tvWalletName.getText().toString());
        assertEquals("old", activity.etRemark.getText().toString());
        assertEquals(1, activity.recyclerCoin.getAdapter().getItemCount());
        activity.etRemark.setText("new");
        click(activity.getWindow().getDecorView(), R.id.btnUpdate);
        await(activity::isFinishing);
        assertEquals("new", find("wallets", "id", "601").get("remark").getAsString());

        AssetImportManualDetailActivity again = start(AssetImportManualDetailActivity.class, open);
        await(() -> again.btnUpdate.isEnabled());
        click(again.getWindow().getDecorView(), R.id.tvDelete);
        confirmAlert();
        await(again::isFinishing);
        assertEquals(null, find("wallets", "id", "601"));
    }

    @Test
    public void a7WatchListSearchFollowUpdateShareAndUnfollow() throws Exception {
        AssetActivity host = start(AssetActivity.class, intent(AssetActivity.class));
        // The attention tab holds the watch list together with its address search.
        click(host.getWindow().getDecorView(), R.id.tvAssetAttention);
        await(() -> fragment(host, AttentionAssetFragment.class) != null);
        AttentionAssetFragment list = fragment(host, AttentionAssetFragment.class);
        list.etWalletAddress.setText(ETH_ADDRESS);
        click(list.getView(), R.id.btnSearch);
        Intent[] found = new Intent[1];
        // nextStarted pops the intent, so the first non-null one is kept in the array; a local
        // variable could not be assigned inside the lambda.
        await(() -> (found[0] = nextStarted()) != null);
        assertTrue(found[0].getBooleanExtra("search", false));
        // A search result opens the detail in search mode, with ETH as the chain for this address.
        assertEquals("ETH", found[0].getStringExtra("chain_type"));

        WalletAttentionDetailActivity follow = start(WalletAttentionDetailActivity.class, found[0]);
        click(follow.getWindow().getDecorView(), R.id.btnAttention);
        await(follow::isFinishing);
        // Following stores an entry in the server's follows list under this address.
        JsonObject watched = find("follows", "address", ETH_ADDRESS);
        assertNotNull(watched);

        // Opening the detail by the follow's id instead of by search shows the followed view with
        // its share icon.
        Intent open = intent(WalletAttentionDetailActivity.class).putExtra("wallet_id", watched.get("id").getAsString());
        WalletAttentionDetailActivity detail = start(WalletAttentionDetailActivity.class, open);
        await(() -> detail.ivShare.getVisibility() == View.VISIBLE);
        TextView chainAndAddress = detail.recyclerWallet.getChildAt(0).findViewById(R.id.tvMainChainAndAddress);
        assertTrue(chainAndAddress.getText().toString().contains(ETH_ADDRESS));
        click(detail.getWindow().getDecorView(), R.id.ivShare);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // In the followed view the attention button must finish the screen.
        click(detail.getWindow().getDecorView(), R.id.btnAttention);
        await(detail::isFinishing);

        WalletAttentionDetailActivity cancel = start(WalletAttentionDetailActivity.class, open);
        // The cancel action asks for confirmation; once confirmed, the follow must be gone from
        // the server.
        click(cancel.getWindow().getDecorView(), R.id.tvCancelAttention);
        confirmAlert();
        await(cancel::isFinishing);
        assertEquals(null, find("follows", "address", ETH_ADDRESS));
    }

    @Test
    public void a8BibScreenClaimsABubbleAndPagesIncome() throws Exception {
        // User 1 gets a drop of 4 and an income log without a remark; the screen then starts with
        // a total of 50 passed as an extra.
        add("drops", "{\"userID\":\"1\",\"bvp\":\"4\",\"param\":\"a8\"}");
        add("bvpLogs", "{\"id\":\"2\",\"userID\":\"1\",\"score\":\"3\",\"createtime\":1765000100}"); // no remark
        AssetBibActivity activity = start(AssetBibActivity.class, intent(AssetBibActivity.class).putExtra("bib_total", "50"));
        // The income list and the bubble view both fill from replies, so the wait covers both.
        await(() -> activity.incomeAdapter.getData().size() > 0 && activity.bibView.getChildCount() > 0);
        assertEquals(View.GONE, activity.tvNoData.getVisibility());
        String before = activity.tvTotal.getText().toString();
        activity.bibView.getChildAt(activity.bibView.getChildCount() - 1).performClick(); // the a8 drop
        // Claiming must change the shown total and remove the drop from the server's list.
        await(() -> !activity.tvTotal.getText().toString().equals(before));
        assertEquals(null, find("drops", "param", "a8"));
        click(activity.getWindow().getDecorView(), R.id.tvRule);
        // The rule link must show the rule dialog with the rule text from resources.
        assertTrue(activity.ruleDialog.isShowing());
        assertEquals(activity.getString(R.string.asset_bib_rule), text(activity.ruleDialog.getWindow().getDecorView(), R.id.tvContent));
    }

    /** Opens the detail dialog of a record on the record tab of the candy screen. */
    private static View recordDetail(AssetMineCandyActivity activity, String bname) throws Exception {
        // Page 1 of the candy screen's pager holds the records.
        activity.viewPager.setCurrentItem(1, false);
        await(() -> fragment(activity, MineCandyFragmentRecord.class) != null
                && row(fragment(activity, MineCandyFragmentRecord.class).recyclerView, R.id.tvName, bname) != null);
        MineCandyFragmentRecord records = fragment(activity, MineCandyFragmentRecord.class);
        click(row(records.recyclerView, R.id.tvName, bname), R.id.tvDetail);
        // The detail dialog is a child fragment of the record fragment, so it is found with the
        // child-manager overload of the fragment helper.
        MineCandyDetailDialog detail = fragment(records, MineCandyDetailDialog.class);
        assertNotNull(detail);
        return detail.getView();
    }

    @Test
    public void a9CandyBalanceAndRecordDetail() throws Exception {
        add("transfers", "{\"id\":901,\"userID\":\"1\",\"bname\":\"A9T\",\"bnum\":60000,\"feenum\":10000,\"pay_add\":\"0xabc\","
                + "\"remark\":\"\",\"status\":2,\"status_text\":\"\",\"bourse\":\"\",\"createtime\":1765700000,\"updatetime\":1765700000}");
        // The holding is 250000 units at price 2 and not on an exchange. The transfer of 60000
        // with a fee of 10000 is the record checked below.
        holding("A9C", 250000, 2, "0");
        AssetMineCandyActivity activity = start(AssetMineCandyActivity.class, intent(AssetMineCandyActivity.class));
        // The summary starts with the approximate sign once loaded, and the holding's row must be
        // shown.
        await(() -> activity.tvAssetMineCandy.getText().toString().startsWith("≈")
                && row(fragment(activity, MineCandyFragmentAll.class).recyclerView, R.id.tvName, "A9C") != null);
        // amounts in units of 1/10000: 250000 is 25 candies, worth 50 at price 2
        View candy = row(fragment(activity, MineCandyFragmentAll.class).recyclerView, R.id.tvName, "A9C");
        assertEquals("数量：¥25", text(candy, R.id.tvNumber));
        assertEquals("≈ ¥50", text(candy, R.id.tvPrice));
        View detail = recordDetail(activity, "A9T");
        assertEquals("已成功", text(detail, R.id.tvStatus));
        // What arrives is 60000 less the fee of 10000, which is 50000 units or 5 candies.
        assertEquals("到账数量：¥5", text(detail, R.id.tvAccount));
    }

    /**
     * Looks among a fragment's child fragments, for dialogs shown from inside a fragment, as the
     * record detail is.
     */
    private static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A candy holding of user 1 made for one test; its transfers go too. */
    private ExchangeRecord holding(String type, double bnum, double price, String isBourse) {
        // The id is the absolute value of the type's hash, so a given type always gets the same
        // id. The saved object is parsed into the record class that the exchange screen takes as
        // its data extra.
        JsonObject h = add("holdings", "{\"id\":" + Math.abs(type.hashCode()) + ",\"userID\":\"1\",\"type\":\"" + type + "\",\"bnum\":" + bnum
                + ",\"price\":" + price + ",\"isbourse\":\"" + isBourse + "\",\"fnum\":0,\"status_text\":\"\",\"url\":\"\",\"createtime\":1765700000}");
        return new Gson().fromJson(h, ExchangeRecord.class);
    }

    /** Types the code the server sent into the boxes of the screen's SMS dialog, a key a digit on the box in focus. */
    private void typeSmsCode(FragmentActivity activity) throws Exception {
        // Typing can start only when the dialog is attached and the server has issued a code for
        // the phone.
        await(() -> server.smsCode(PHONE) != null && fragment(activity, SendSmsDialog.class) != null);
        View boxes = fragment(activity, SendSmsDialog.class).getView().findViewById(R.id.verification);
        // A touch down at 0,0 gives the code boxes focus, so the key events below go to the box in
        // focus.
        boxes.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (char digit : server.smsCode(PHONE).toCharArray()) {
            // KEYCODE_0 plus the digit's offset from '0' gives that digit's key code; for example,
            // '7' gives KEYCODE_7.
            boxes.findFocus().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void a10ExtractCandyToAWalletBehindTheAuthGate() throws Exception {
        // The holding is 50 candies at price 1, not on an exchange. Logging in with state 1 makes
        // the extract click show the tip dialog instead of starting a screen.
        holding("A10C", 500000, 1, "0");
        logIn("1");
        AssetMineCandyActivity host = start(AssetMineCandyActivity.class, intent(AssetMineCandyActivity.class));
        MineCandyFragmentAll all = fragment(host, MineCandyFragmentAll.class);
        int[] row = {-1};
        await(() -> {
            // The holding's position is found in the adapter's data, and the wait also needs its
            // view holder bound so the row can be clicked.
            for (int i = 0; i < all.candyAdapter.getData().size(); i++) {
                if ("A10C".equals(all.candyAdapter.getData().get(i).getType())) {
                    row[0] = i;
                }
            }
            return row[0] >= 0 && all.recyclerView.findViewHolderForAdapterPosition(row[0]) != null;
        });
        click(all.recyclerView.findViewHolderForAdapterPosition(row[0]).itemView, R.id.btnExtract);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogTip);
        assertEquals(null, nextStarted());

        // With state 2 the same click must start the extract screen.
        logIn("2");
        click(all.recyclerView.findViewHolderForAdapterPosition(row[0]).itemView, R.id.btnExtract);
        Intent request = nextStarted();
        assertEquals(ExtractCandyActivity.class.getName(), request.getComponent().getClassName());
        ExtractCandyActivity activity = start(ExtractCandyActivity.class, request);
        // The amount checks below wait for the fee the screen loads.
        await(() -> activity.feeLoaded);
        View root = activity.getWindow().getDecorView();
        click(root, R.id.llWalletRadio);
        activity.etAddress.setText("0xfeed");
        activity.etNumber.setText("1.12345");
        activity.etNumber.getText().append("6"); // a sixth decimal is refused
        assertEquals("1.12345", activity.etNumber.getText().toString());
        assertTrue(activity.isAmountInvalid()); // below the least value (5 at price 1)
        activity.etNumber.setText("60");
        assertTrue(activity.isAmountInvalid()); // above the 50 held
        activity.etNumber.setText("10");
        assertFalse(activity.isAmountInvalid());
        // 10 candies less the fee of 1 leaves 9 to arrive, which is how the arrival label must
        // begin.
        assertTrue(activity.tvAccount.getText().toString().startsWith("到账9"));
        click(root, R.id.btn);
        typeSmsCode(activity);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // back on the candy screen the new record shows in progress, in whole candies
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        View detail = recordDetail(host, "A10C");
        assertEquals("进行中", text(detail, R.id.tvStatus));
        assertEquals("数量：¥10", text(detail, R.id.tvNumber));
        JsonObject sent = list("transfers").get(list("transfers").size() - 1).getAsJsonObject();
        // The server stores the 10 candies as 100000 units with a fee of 10000, one candy, and the
        // holding drops from 500000 to 400000.
        assertEquals(100000, sent.get("bnum").getAsInt());
        assertEquals(10000, sent.get("feenum").getAsInt());
        assertEquals("0xfeed", sent.get("pay_add").getAsString());
        assertEquals(400000, find("holdings", "type", "A10C").get("bnum").getAsInt());
    }

    /** Extracts the amount of a holding to exchange account "u1"; returns the transfer the server kept. */
    private JsonObject extractToAccountU1(ExchangeRecord record, String amount) throws Exception {
        // The holding record is passed as the data extra. The amount and account are typed, and
        // the send button brings up the SMS dialog; the screen finishes after the code is entered.
        ExtractExchangeCandyActivity activity = start(ExtractExchangeCandyActivity.class,
                intent(ExtractExchangeCandyActivity.class).putExtra("data", record));
        activity.etNumber.setText(amount);
        activity.etAccount.setText("u1");
        click(activity.getWindow().getDecorView(), R.id.btn);
        typeSmsCode(activity);
        await(activity::isFinishing);
        // The newest transfer is the last entry of the server's list.
        return list("transfers").get(list("transfers").size() - 1).getAsJsonObject();
    }

    @Test
    public void a11ExtractCandyToAnExchangeAccount() throws Exception {
        JsonObject sent = extractToAccountU1(holding("A11C", 200000, 1, "Alpha Exchange"), "8");
        // For an exchange the pay address is the type and the account joined by a colon, and no
        // fee is taken. The exchange name is kept, and 200000 less 8 x 10000 leaves 120000 units.
        assertEquals("A11C:u1", sent.get("pay_add").getAsString());
        assertEquals(0, sent.get("feenum").getAsInt());
        assertEquals("Alpha Exchange", sent.get("bourse").getAsString());
        assertEquals(120000, find("holdings", "type", "A11C").get("bnum").getAsInt());
    }

    @Test
    public void a11AnAmountWithCentsIsSentInWholeUnits() throws Exception {
        JsonObject sent = extractToAccountU1(holding("A11P", 250000, 1, "Alpha Exchange"), "19.99");
        // 19.99 candies times 10000 is 199900 units, with no fraction left.
        assertEquals(199900.0, sent.get("bnum").getAsDouble(), 0);
    }

    @Test
    public void importNeedsLogin() {
        // With the user cleared, the wallet import entry of the add sheet must lead to the login
        // screen.
        UserSession.saveUser((UserInfo) null);
        AssetActivity host = start(AssetActivity.class, intent(AssetActivity.class));
        MineAssetFragment f = fragment(host, MineAssetFragment.class);
        click(f.getView(), R.id.tvAssetAdd);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.clAssetWallet);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
