/*
 * Lets the user withdraw a token described by an ExchangeRecord, either to a wallet address picked
 * from a list or to an address typed by hand, with an SMS code as the last step. initData reads
 * the record from the intent and builds both presenters and the address list. onReady then asks
 * the wallet presenter for addresses, which arrive through showWalletAddresses. onConform checks
 * the fee state, amount, address and limits before opening SendSmsDialog. submitExtract then sends
 * the amount and fee to the extract presenter, both scaled by 10000. showLoading ends the flow on
 * success by finishing with RESULT_OK, while onError only closes the dialog and the loading state.
 */
package lannevo.com.bivip.asset;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.BackgroundTaskRunner;
import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetWalletChooseAdapter;
import lannevo.com.bivip.asset.dialog.MainChainDialog;
import lannevo.com.bivip.asset.dialog.SendSmsDialog;
import lannevo.com.bivip.asset.presenters.AssetSimpleWalletPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetExtractCandyPresenterImpl;
import lannevo.com.bivip.asset.presenters.impl.AssetSimpleWalletPresenterImpl;
import lannevo.com.bivip.asset.view.AssetRefreshView;
import lannevo.com.bivip.asset.view.AssetTokenView;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.data.transfer.WalletAddressRsp;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.share.views.edit.DecimalInputFilter;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.TextHighlighter;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ExtractCandyActivity extends BaseUpdateActivity implements AssetRefreshView, AssetTokenView, MainChainDialog.OnChainSelectedListener {

    @BindView(R.id.tvBourseRadio)
    IconFontTextView tvBourseRadio;
    @BindView(R.id.tvWalletRadio)
    IconFontTextView tvWalletRadio;
    @BindView(R.id.llAddressNew)
    View llAddressNew;
    @BindView(R.id.tvMainChain)
    TextView tvMainChain;

    @BindView(R.id.etNumber)
    EditText etNumber;

    @BindView(R.id.etAddress)
    EditText etAddress;

    @BindView(R.id.tvCharge)
    TextView tvCharge;

    @BindView(R.id.tvAccount)
    TextView tvAccount;

    @BindView(R.id.tvTip)
    TextView tvTip;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the address rows for list mode; onConform and submitExtract read its checked item as
     * the destination.
     */
    AssetWalletChooseAdapter walletAdapter;

    /**
     * Last chain index chosen in MainChainDialog, handed back to the dialog so it reopens with
     * that entry selected.
     */
    private int mainChainIndex;
    /**
     * Token record read from the intent under "data". It supplies the price, type and balance used
     * by every amount check and fee, with the balance (bnum) in units of 1/10000. It may be null,
     * and both the fee display and the validation stop early in that case.
     */
    private ExchangeRecord extractInfo;

    private SendSmsDialog smsDialog;
    private AssetSimpleWalletPresenter walletPresenter;
    private AssetExtractCandyPresenterImpl extractPresenter;

    /**
     * onChangeStore always sets these two flags together as opposites; onConform reads
     * bourseSelected and submitExtract reads walletSelected. Starting in list mode makes the
     * checked list item the default destination.
     */
    private boolean bourseSelected = true;
    private boolean walletSelected = false;

    /**
     * onConform refuses to continue, showing a retry toast, until this is true; the shown code
     * starts it false.
     */
    boolean feeLoaded = false;

    @Override
    public int initTitleBar() {
        return R.layout.activity_extarct_candy;
    }

    /**
     * Opens a fresh chain picker each time, with this activity as listener so the choice comes
     * back through onChainSelected.
     */
    @OnClick(R.id.rlMainChain)
    public void onPickMainChain(View v) {
        MainChainDialog dialog = new MainChainDialog();
        dialog.setChainListener(this);
        dialog.setSelectedIndex(mainChainIndex);
        dialog.show(getSupportFragmentManager(), "main_chain");
    }

    @Override
    public void onChainSelected(int index, String chainName) {
        mainChainIndex = index;
        tvMainChain.setText(chainName.toUpperCase());
    }

    /**
     * Switches between list mode (llBourseRadio: address list shown, manual address row gone) and
     * manual mode (llWalletRadio: the reverse). It updates both radio icons and colours so exactly
     * one looks pressed.
     */
    @OnClick({R.id.llBourseRadio, R.id.llWalletRadio})
    public void onChangeStore(View view) {
        switch (view.getId()) {
            case R.id.llBourseRadio:
                bourseSelected = true;
                walletSelected = false;
                tvBourseRadio.setIconfontText(R.string.iconfont_key_radio_pressed);
                tvBourseRadio.setTextColor(getResources().getColor(R.color.color_yellow_clickable));
                tvWalletRadio.setIconfontText(R.string.iconfont_key_radio_normal);
                tvWalletRadio.setTextColor(getResources().getColor(R.color.colorGray));

                recyclerView.setVisibility(View.VISIBLE);
                llAddressNew.setVisibility(View.GONE);
                break;
            case R.id.llWalletRadio:
                bourseSelected = false;
                walletSelected = true;
                tvBourseRadio.setIconfontText(R.string.iconfont_key_radio_normal);
                tvBourseRadio.setTextColor(getResources().getColor(R.color.colorGray));
                tvWalletRadio.setIconfontText(R.string.iconfont_key_radio_pressed);
                tvWalletRadio.setTextColor(getResources().getColor(R.color.color_yellow_clickable));

                recyclerView.setVisibility(View.GONE);
                llAddressNew.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure: fee state, then an empty amount
     * (which also shakes the field), then a missing address for the current mode, then the limits
     * in isAmountInvalid. Only when all pass does it open the SMS dialog; the request itself is
     * sent later by submitExtract.
     */
    @OnClick(R.id.btn)
    public void onConform(View v) {
        if (!feeLoaded) {
            ToastUtils.showToast("费率获取失败，请重试！");
            return;
        }

        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.edittext_shake);
            etNumber.startAnimation(animation);

            ToastUtils.showToast("请输入提取数量");
            return;
        }

        if (bourseSelected) {
            if (walletAdapter.getCheckedItem() == null) {
                ToastUtils.showToast("请选择钱包地址！");
                return;
            }
        } else {
            if (TextUtils.isEmpty(etAddress.getText().toString())) {
                ToastUtils.showToast("请填写钱包地址！");
                return;
            }
        }

        if (isAmountInvalid()) {
            return;
        }

        etNumber.clearFocus();

        StatTracker.trackExactCandyCertainClick(this);
        smsDialog = new SendSmsDialog();
        smsDialog.show(getSupportFragmentManager(), "sms");
    }

    public void submitExtract(String vcode) {
        StatTracker.trackExactCandyVerificationCertainClick(this);
        showLoading2();

        // Scales the entered amount to whole 1/10000 units: 1.23456 becomes 12345.6 and rounds to
        // 12346. Since count is a double, it is sent as the text 12346.0.
        double count = Math.round(Double.valueOf(etNumber.getText().toString()) * 10000);

        // 费率
        double fee = MarketPriceStore.getUsdRate() / extractInfo.getPrice() * 10000;

        // The fee above is usdRate divided by the token price, scaled by 10000 like the amount:
        // with usdRate 1 and price 0.5 it is 2 tokens, sent as 20000.0. In manual mode every space
        // is stripped from the typed address.
        if (walletSelected) {
            extractPresenter.extractCandy(String.valueOf(count), extractInfo.getType(),
                    String.valueOf(fee), etAddress.getText().toString().replace(" ", ""), vcode);
        } else {
            // 获取选择的地址
            WalletAddressRsp selected = walletAdapter.getCheckedItem();

            // In list mode an empty address is sent if nothing is checked, a case onConform
            // already refuses.
            extractPresenter.extractCandy(String.valueOf(count), extractInfo.getType(),
                    String.valueOf(fee), selected == null ? "" : selected.getAddress(), vcode);
        }
    }

    @Override
    public void showWalletAddresses(List<WalletAddressRsp> results) {
        walletAdapter.setNewData(results);
    }

    @Override
    public void onError() {
        hideLoading();
        if (null != smsDialog) {
            smsDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        //加载配置
        CountDownLatch latch = new CountDownLatch(1);
        // The same one-count latch goes to loadConfig and to the background MarketTickerLoader.
        // initData itself never waits on it, so the tip below shows whatever config is present at
        // this moment.
        MarketPriceStore.loadConfig(latch);

        BackgroundTaskRunner.execute(new MarketTickerLoader(this, latch));

        // The tip is shown only when the config has non-empty content; literal backslash-n pairs
        // in that text become real line breaks.
        if (MarketPriceStore.getConfig() != null && !TextUtils.isEmpty(MarketPriceStore.getConfig().getContent())) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(String.valueOf("注意：\n" + MarketPriceStore.getConfig().getContent().replace("\\n", "\n")));
        } else {
            tvTip.setVisibility(View.GONE);
        }

        // Both presenters are added as observers of this activity's lifecycle so they receive its
        // lifecycle events.
        walletPresenter = new AssetSimpleWalletPresenterImpl(this);
        getLifecycle().addObserver(walletPresenter);

        extractPresenter = new AssetExtractCandyPresenterImpl(this);
        extractPresenter.setSmsCallback(new ExtractCandySmsCallback(this));
        getLifecycle().addObserver(extractPresenter);

        // The manual address row starts INVISIBLE, matching the default list mode, and still takes
        // up space until a radio switches it to GONE or VISIBLE.
        llAddressNew.setVisibility(View.INVISIBLE);

        extractInfo = getIntent().getParcelableExtra("data");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter must exist before onReady below, because the wallet load fills it through
        // showWalletAddresses.
        walletAdapter = new AssetWalletChooseAdapter(null);
        walletAdapter.setOnItemClickListener(new ExtractCandyItemClickListener(this));

        recyclerView.setAdapter(walletAdapter);

        // Inflated without a parent and set as the adapter's empty view, with the no-address text
        // and icon made visible.
        View empty = View.inflate(this, R.layout.recycler_item_search_empty, null);
        ImageView ivEmpty = (ImageView) empty.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) empty.findViewById(R.id.tvEmpty);

        tvEmpty.setText(getString(R.string.no_address));
        ivEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);

        walletAdapter.setEmptyView(empty);

        // The field allows five decimal places, but submitExtract keeps only four after scaling by
        // 10000, so the fifth is rounded away.
        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        decimalInputFilter.setDecimalPlaces(5);
        etNumber.setFilters(new InputFilter[]{decimalInputFilter});

        etNumber.setOnFocusChangeListener(new ExtractCandyFocusListener(this));

        etNumber.addTextChangedListener(new ExtractCandyTextWatcher(this));

        onReady();
    }

    @Override
    public void onReady() {
        walletPresenter.loadSimpleWallets();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_mine_candy_extract_candy);
    }

    @Override
    public void showLoading() {
        if (null != smsDialog) {
            smsDialog.dismiss();
        }

        hideLoading();

        ToastUtils.showToast("已提交提取记录！");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Recomputes the fee and net-amount labels from the current field text; it does nothing when
     * there is no record.
     */
    final void updateFeeDisplay() {
        if (null == extractInfo) {
            return;
        }

        double amount = 0.0;
        if (!TextUtils.isEmpty(etNumber.getText().toString())) {
            amount = Double.valueOf(etNumber.getText().toString());
        }

        // 费率
        double fee = MarketPriceStore.getUsdRate() / extractInfo.getPrice();

        // The fee here is in whole tokens, not scaled: usdRate 1 and price 0.5 give 2.
        String charge;
        String account;

        // An empty or zero amount blanks both values. Otherwise the net shown is amount minus fee,
        // so 10 minus 2 shows 8.
        if (amount == 0) {
            charge = String.format(getString(R.string.asset_mine_candy_extract_charge), "");
            account = String.format("到账%s", "");
        } else {
            charge = String.format(getString(R.string.asset_mine_candy_extract_charge), NumberFormatUtils.formatVolume(fee))
                    + " " + extractInfo.getType();
            account = String.format("到账%s", NumberFormatUtils.formatVolume(amount - fee));
        }

        // Colours the charge text from index 3 and the account text from index 2. Index 2 skips
        // the two-character 到账 prefix, so only the number turns yellow.
        SpannableString spannableString = TextHighlighter.setColoredRange(tvCharge, 3, charge.length(),
                ContextCompat.getColor(this, R.color.colorYellow), charge);
        tvCharge.setText(spannableString);

        SpannableString spannableString1 = TextHighlighter.setColoredRange(tvAccount, 2, account.length(),
                ContextCompat.getColor(this, R.color.colorYellow), account);

        tvAccount.setText(spannableString1);
    }

    /**
     * Returns true to block submission when there is no record, the value is below the minimum, or
     * the amount is above the balance. The minimum case shows a dialog and the balance case a
     * toast, never both.
     */
    final boolean isAmountInvalid() {
        if (null == extractInfo) {
            return true;
        }

        double amount = 0.0;
        if (!TextUtils.isEmpty(etNumber.getText().toString())) {
            amount = Double.valueOf(etNumber.getText().toString());
        }

        boolean error = false;

        // The minimum value is cnyRate, and limit is the matching token count. With cnyRate 10 and
        // price 2, limit is 5, and an amount of 4 (worth 8) fails.
        double limit = MarketPriceStore.getCnyRate() / extractInfo.getPrice();
        // 输入数量的价值低于 cnyRate（即数量少于 limit）时无效
        if (amount * extractInfo.getPrice() < MarketPriceStore.getCnyRate()) {
            error = true;
        }

        if (error) {
            String message = "提取数量不能少于" + NumberFormatUtils.formatVolume(limit) + "的" + extractInfo.getType() + "！";
            DialogTip dialog = new DialogTip(this, message, null);
            dialog.setShowCancel(false);
            dialog.show();
        } else {
            // 实际余额
            if (amount > extractInfo.getBnum() / 10000.0) {
                ToastUtils.showToast("提取数量不能大于已有数量！");
            }
        }

        // The balance is bnum divided by 10000, so bnum 123456 allows up to 12.3456; an amount
        // exactly equal to it passes.
        if (error || amount > extractInfo.getBnum() / 10000.0) {
            return true;
        } else {
            return false;
        }
    }
}
