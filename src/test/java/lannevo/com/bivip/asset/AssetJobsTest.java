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
    private static final String ETH_ADDRESS = "0x1111111111111111111111111111111111111111";
    private static final String PHONE = "13800000001";


    @Before
    public void logIn() {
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

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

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

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonArray list(String name) {
        synchronized (server) {
            return server.data().getAsJsonArray(name);
        }
    }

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

    private JsonObject add(String list, String json) {
        JsonObject o = new JsonParser().parse(json).getAsJsonObject();
        synchronized (server) {
            list(list).add(o);
        }
        return o;
    }

    @Test
    public void a1SummaryTilesShowWalletBibClaimableAndCandy() throws Exception {
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vpMain)).setCurrentItem(2, false);
        JsonObject user = find("users", "userID", "1");
        await(() -> {
            AssetListFragment f = fragment(main, AssetListFragment.class);
            return f != null && f.tvGetBIB.getText().toString().equals("可领取" + user.get("bib").getAsString());
        });
        AssetListFragment f = fragment(main, AssetListFragment.class);
        assertEquals(user.get("bvp").getAsString(), f.tvBIB.getText().toString());
        assertTrue(f.tvWallet.getText().toString().startsWith("¥"));
        assertFalse(f.tvWallet.getText().toString().equals("¥0"));
        click(f.getView(), R.id.CLMineBIB);
        Intent bib = nextStarted();
        assertEquals(AssetBibActivity.class.getName(), bib.getComponent().getClassName());
        assertEquals(user.get("bvp").getAsString(), bib.getStringExtra("bib_total"));
    }

    @Test
    public void a2MyAssetsListWalletsAndOfferTheImportTypes() throws Exception {
        AssetActivity activity = start(AssetActivity.class, intent(AssetActivity.class));
        await(() -> {
            MineAssetFragment f = fragment(activity, MineAssetFragment.class);
            // the "updated at" row, then a label row and a coin row per wallet
            return f != null && f.recyclerAsset.getAdapter().getItemCount() >= 3;
        });
        MineAssetFragment f = fragment(activity, MineAssetFragment.class);
        assertNotNull(f.recyclerAsset.getChildAt(0).findViewById(R.id.tvUpdateTime));
        assertFalse(f.tvMyAssetRMB.getText().toString().equals("0"));
        click(f.getView(), R.id.tvAssetAdd);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.getWindow().getDecorView(), R.id.clAssetManual);
        assertEquals(AssetImportManualActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void a3ImportWalletByAddress() throws Exception {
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

    /** Runs AssetAddCoinActivity for the request the screen started and hands its result back. */
    private static void addCoinScreen(Activity caller, String name, String num, String cost, boolean delete) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        AssetAddCoinActivity add = start(AssetAddCoinActivity.class, request);
        if (delete) {
            click(add.getWindow().getDecorView(), R.id.btnDelete);
        } else {
            add.tvCoinName.setText(name);
            add.etCoinNum.setText(num);
            add.etCoinCost.setText(cost);
            click(add.getWindow().getDecorView(), R.id.btnAdd);
        }
        assertTrue(add.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void a4ImportManuallyWithCoinsAddedEditedAndDeleted() throws Exception {
        AssetImportManualActivity activity = start(AssetImportManualActivity.class, intent(AssetImportManualActivity.class));
        View root = activity.getWindow().getDecorView();
        click(root, R.id.llWalletRadio);
        activity.etWalletName.setText("Cold");
        activity.etRemark.setText("box");
        click(root, R.id.tvAddCoin);
        addCoinScreen(activity, "BTC", "1", "30000", false);
        click(root, R.id.tvAddCoin);
        addCoinScreen(activity, "ETH", "2", "100", false);
        assertEquals(2, activity.recyclerCoin.getAdapter().getItemCount());
        // edit the first coin, then delete the second
        activity.recyclerCoin.findViewHolderForAdapterPosition(0).itemView.performClick();
        addCoinScreen(activity, "BTC", "3", "31000", false);
        activity.recyclerCoin.findViewHolderForAdapterPosition(1).itemView.performClick();
        addCoinScreen(activity, null, null, null, true);
        assertEquals(1, activity.recyclerCoin.getAdapter().getItemCount());
        click(root, R.id.btnImport);
        await(activity::isFinishing);
        JsonObject wallet = find("wallets", "walletname", "Cold");
        assertEquals("box", wallet.get("remark").getAsString());
        JsonArray coins = wallet.getAsJsonArray("data");
        assertEquals(1, coins.size());
        assertEquals("BTC", coins.get(0).getAsJsonObject().get("coinname").getAsString());
        assertEquals("3", coins.get(0).getAsJsonObject().get("num").getAsString());
    }

    @Test
    public void a5ImportedWalletDetailRenamesShowsQrAndDeletes() throws Exception {
        add("wallets", "{\"id\":\"501\",\"userID\":\"1\",\"kind\":\"lead\",\"type\":\"ETH\",\"address\":\"" + ETH_ADDRESS
                + "\",\"walletname\":\"Hot\",\"data\":[{\"coinname\":\"ETH\",\"num\":\"2.5\"}]}");
        Intent open = intent(AssetImportWalletDetailActivity.class).putExtra("wallet_id", "501").putExtra("wallet_name", "Hot");
        AssetImportWalletDetailActivity activity = start(AssetImportWalletDetailActivity.class, open);
        await(() -> activity.btnUpdate.isEnabled() && activity.recyclerWallet.getChildCount() >= 2);
        View header = activity.recyclerWallet.getChildAt(0);
        click(header, R.id.ivQrCode);
        Intent qr = nextStarted();
        assertEquals(ETH_ADDRESS, qr.getStringExtra("qr_code_address"));
        AssetQrCodeActivity qrScreen = start(AssetQrCodeActivity.class, qr);
        assertNotNull(qrScreen.ivQrCode.getDrawable());
        ((EditText) header.findViewById(R.id.etWalletName)).setText("Renamed");
        click(activity.getWindow().getDecorView(), R.id.btnUpdate);
        await(activity::isFinishing);
        assertEquals("Renamed", find("wallets", "id", "501").get("walletname").getAsString());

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
        Intent open = intent(AssetImportManualDetailActivity.class).putExtra("wallet_id", "601");
        AssetImportManualDetailActivity activity = start(AssetImportManualDetailActivity.class, open);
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
        click(host.getWindow().getDecorView(), R.id.tvAssetAttention);
        await(() -> fragment(host, AttentionAssetFragment.class) != null);
        AttentionAssetFragment list = fragment(host, AttentionAssetFragment.class);
        list.etWalletAddress.setText(ETH_ADDRESS);
        click(list.getView(), R.id.btnSearch);
        Intent[] found = new Intent[1];
        await(() -> (found[0] = nextStarted()) != null);
        assertTrue(found[0].getBooleanExtra("search", false));
        assertEquals("ETH", found[0].getStringExtra("chain_type"));

        WalletAttentionDetailActivity follow = start(WalletAttentionDetailActivity.class, found[0]);
        click(follow.getWindow().getDecorView(), R.id.btnAttention);
        await(follow::isFinishing);
        JsonObject watched = find("follows", "address", ETH_ADDRESS);
        assertNotNull(watched);

        Intent open = intent(WalletAttentionDetailActivity.class).putExtra("wallet_id", watched.get("id").getAsString());
        WalletAttentionDetailActivity detail = start(WalletAttentionDetailActivity.class, open);
        await(() -> detail.ivShare.getVisibility() == View.VISIBLE);
        TextView chainAndAddress = detail.recyclerWallet.getChildAt(0).findViewById(R.id.tvMainChainAndAddress);
        assertTrue(chainAndAddress.getText().toString().contains(ETH_ADDRESS));
        click(detail.getWindow().getDecorView(), R.id.ivShare);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(detail.getWindow().getDecorView(), R.id.btnAttention);
        await(detail::isFinishing);

        WalletAttentionDetailActivity cancel = start(WalletAttentionDetailActivity.class, open);
        click(cancel.getWindow().getDecorView(), R.id.tvCancelAttention);
        confirmAlert();
        await(cancel::isFinishing);
        assertEquals(null, find("follows", "address", ETH_ADDRESS));
    }

    @Test
    public void a8BibScreenClaimsABubbleAndPagesIncome() throws Exception {
        add("drops", "{\"userID\":\"1\",\"bvp\":\"4\",\"param\":\"a8\"}");
        AssetBibActivity activity = start(AssetBibActivity.class, intent(AssetBibActivity.class).putExtra("bib_total", "50"));
        await(() -> activity.incomeAdapter.getData().size() > 0 && activity.bibView.getChildCount() > 0);
        assertEquals(View.GONE, activity.tvNoData.getVisibility());
        String before = activity.tvTotal.getText().toString();
        activity.bibView.getChildAt(activity.bibView.getChildCount() - 1).performClick(); // the a8 drop
        await(() -> !activity.tvTotal.getText().toString().equals(before));
        assertEquals(null, find("drops", "param", "a8"));
        click(activity.getWindow().getDecorView(), R.id.tvRule);
        assertTrue(activity.ruleDialog.isShowing());
    }

    @Test
    public void a9CandyBalanceAndRecordDetail() throws Exception {
        add("transfers", "{\"id\":901,\"userID\":\"1\",\"bname\":\"SCT\",\"bnum\":60000,\"feenum\":10000,\"pay_add\":\"0xabc\","
                + "\"remark\":\"\",\"status\":2,\"status_text\":\"\",\"bourse\":\"\",\"createtime\":1765700000,\"updatetime\":1765700000}");
        AssetMineCandyActivity activity = start(AssetMineCandyActivity.class, intent(AssetMineCandyActivity.class));
        await(() -> activity.tvAssetMineCandy.getText().toString().startsWith("≈")
                && fragment(activity, MineCandyFragmentAll.class).candyAdapter.getData().size() > 0);
        activity.viewPager.setCurrentItem(1, false);
        await(() -> {
            MineCandyFragmentRecord r = fragment(activity, MineCandyFragmentRecord.class);
            return r != null && r.recordAdapter.getData().size() > 0
                    && r.recyclerView.findViewHolderForAdapterPosition(0) != null;
        });
        MineCandyFragmentRecord records = fragment(activity, MineCandyFragmentRecord.class);
        click(records.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.tvDetail);
        MineCandyDetailDialog detail = fragment(records, MineCandyDetailDialog.class);
        assertNotNull(detail);
        assertEquals(records.recordAdapter.getItem(0).getBname(),
                ((TextView) detail.getView().findViewById(R.id.tvName)).getText().toString());
    }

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
        JsonObject h = add("holdings", "{\"id\":" + Math.abs(type.hashCode()) + ",\"userID\":\"1\",\"type\":\"" + type + "\",\"bnum\":" + bnum
                + ",\"price\":" + price + ",\"isbourse\":\"" + isBourse + "\",\"fnum\":0,\"status_text\":\"\",\"url\":\"\",\"createtime\":1765700000}");
        return new Gson().fromJson(h, ExchangeRecord.class);
    }

    /** Confirms the screen's SMS dialog with the code the server sent. */
    private String smsCodeAfterConfirm(FragmentActivity activity) throws Exception {
        await(() -> server.smsCode(PHONE) != null && fragment(activity, SendSmsDialog.class) != null);
        return server.smsCode(PHONE);
    }

    @Test
    public void a10ExtractCandyToAWalletBehindTheAuthGate() throws Exception {
        holding("A10C", 500000, 1, "0");
        logIn("1");
        MineCandyFragmentAll all = fragment(start(AssetMineCandyActivity.class, intent(AssetMineCandyActivity.class)), MineCandyFragmentAll.class);
        int[] row = {-1};
        await(() -> {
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

        logIn("2");
        click(all.recyclerView.findViewHolderForAdapterPosition(row[0]).itemView, R.id.btnExtract);
        Intent request = nextStarted();
        assertEquals(ExtractCandyActivity.class.getName(), request.getComponent().getClassName());
        ExtractCandyActivity activity = start(ExtractCandyActivity.class, request);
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
        assertTrue(activity.tvAccount.getText().toString().startsWith("到账9"));
        click(root, R.id.btn);
        activity.submitExtract(smsCodeAfterConfirm(activity));
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject sent = list("transfers").get(list("transfers").size() - 1).getAsJsonObject();
        assertEquals(100000, sent.get("bnum").getAsInt());
        assertEquals(10000, sent.get("feenum").getAsInt());
        assertEquals("0xfeed", sent.get("pay_add").getAsString());
        assertEquals(400000, find("holdings", "type", "A10C").get("bnum").getAsInt());
    }

    @Test
    public void a11ExtractCandyToAnExchangeAccount() throws Exception {
        ExchangeRecord record = holding("A11C", 200000, 1, "Alpha Exchange");
        ExtractExchangeCandyActivity activity = start(ExtractExchangeCandyActivity.class,
                intent(ExtractExchangeCandyActivity.class).putExtra("data", record));
        activity.etNumber.setText("8");
        activity.etAccount.setText("u1");
        click(activity.getWindow().getDecorView(), R.id.btn);
        activity.submitExtract(smsCodeAfterConfirm(activity));
        await(activity::isFinishing);
        JsonObject sent = list("transfers").get(list("transfers").size() - 1).getAsJsonObject();
        assertEquals("A11C:u1", sent.get("pay_add").getAsString());
        assertEquals(0, sent.get("feenum").getAsInt());
        assertEquals(120000, find("holdings", "type", "A11C").get("bnum").getAsInt());
    }

    @Test
    public void importNeedsLogin() {
        UserSession.saveUser((UserInfo) null);
        AssetActivity host = start(AssetActivity.class, intent(AssetActivity.class));
        MineAssetFragment f = fragment(host, MineAssetFragment.class);
        click(f.getView(), R.id.tvAssetAdd);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.clAssetWallet);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
