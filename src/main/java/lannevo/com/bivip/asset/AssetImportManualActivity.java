/*
 * Builds a manual asset import form: the user picks either an exchange source or a wallet source,
 * builds a list of coin amounts, and submits it through a presenter. Each picker is a child
 * activity started for a result. Request 8192 returns a chosen exchange name, 8193 returns a new
 * coin to append, and 8194 returns either a delete flag or an edited coin for the entry held in
 * selectedCoin. onImport validates the form and calls importManual for an exchange or
 * validateManual for a wallet. The presenter answers through showAddress or onError, is tied to
 * the activity lifecycle, and is destroyed in onDestroy.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetImportManualCoinAdapter;
import lannevo.com.bivip.asset.presenters.AssetImportManualPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetImportManualPresenterImpl;
import lannevo.com.bivip.asset.view.AssetAddressView;
import lannevo.com.bivip.bourse.BoursePickActivity;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.BaseActivity;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class AssetImportManualActivity extends BaseActivity
        implements AssetImportManualCoinAdapter.CoinSelectListener, AssetAddressView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvBourseRadio)
    IconFontTextView tvBourseRadio;

    @BindView(R.id.tvWalletRadio)
    IconFontTextView tvWalletRadio;

    @BindView(R.id.llBourse)
    LinearLayout llBourse;

    @BindView(R.id.llWallet)
    LinearLayout llWallet;

    @BindView(R.id.tvBourseName)
    TextView tvBourseName;

    @BindView(R.id.recyclerCoin)
    RecyclerView recyclerCoin;

    @BindView(R.id.etRemark)
    EditText etRemark;

    @BindView(R.id.etWalletName)
    EditText etWalletName;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Holds the coin list shown in recyclerCoin; onImport checks it and passes it to the
     * presenter.
     */
    private AssetImportManualCoinAdapter coinAdapter;
    /**
     * Exactly one of the two flags is true at a time: onChangeStore always sets both together, and
     * the exchange source is selected at start.
     */
    private boolean bourseSelected = true;
    private boolean walletSelected = false;
    /**
     * The coin opened for editing; the 8194 result finds it with contains and indexOf, so this
     * relies on CoinAmount equality.
     */
    private CoinAmount selectedCoin;
    private AssetImportManualPresenter presenter;

    /**
     * Sets up the coin list with a vertical layout, a new adapter, and this activity as the tap
     * listener; it needs the views bound first.
     */
    private void initTitleBar() {
        recyclerCoin.setLayoutManager(new LinearLayoutManager(this));
        coinAdapter = new AssetImportManualCoinAdapter();
        coinAdapter.setListener(this);
        recyclerCoin.setAdapter(coinAdapter);
    }

    @Override
    public void onCoinSelected(CoinAmount coinAmount) {
        // Remembered so the result handler can tell which list entry to delete or replace.
        selectedCoin = coinAmount;
        Intent intent = new Intent(this, AssetAddCoinActivity.class);
        intent.putExtra("user_coin", coinAmount);
        intent.putExtra("coin_edit_mode", true);
        startActivityForResult(intent, 8194);
    }

    @Override
    public void showAddress(String address) {
        // Called by the presenter when the import succeeds; finishing the activity discards the
        // form.
        ToastUtils.showToast(R.string.asset_import_manual_import_success);
        finish();
    }

    @Override
    public void onError() {
        ToastUtils.showToast("添加失败！");
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_import_manual_actionbar_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the exchange picker: the picked name is shown here and later required and
        // submitted by onImport.
        if (requestCode == 8192 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("result_pick_bourse")) {
                tvBourseName.setText(data.getStringExtra("result_pick_bourse"));
            }
        } else if (requestCode == 8193 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("result_add_coin")) {
                CoinAmount coinAmount = data.getParcelableExtra("result_add_coin");
                coinAdapter.addCoin(coinAmount);
                // Runs ImportManualScrollRunnable on the scroll view 100 ms later instead of at
                // once, after the added row has had time to be laid out.
                scrollView.postDelayed(new ImportManualScrollRunnable(this), 100);
            }
        } else if (requestCode == 8194 && resultCode == RESULT_OK) {
            // A delete flag that is present but false falls through to the edit check below, so an
            // edit result can still apply.
            if (data != null && data.hasExtra("result_delete_coin")
                    && data.getBooleanExtra("result_delete_coin", false)) {
                // The contains check also covers selectedCoin being null or no longer in the list;
                // in that case the list is left unchanged.
                if (coinAdapter != null && coinAdapter.getCoins() != null && coinAdapter.getCoins().contains(selectedCoin)) {
                    int position = coinAdapter.getCoins().indexOf(selectedCoin);
                    coinAdapter.getCoins().remove(position);
                    coinAdapter.notifyItemRemoved(position);
                    coinAdapter.notifyItemChanged(position, coinAdapter.getItemCount());
                }
            } else if (data != null && data.hasExtra("result_edit_coin")) {
                CoinAmount coinAmount = data.getParcelableExtra("result_edit_coin");
                if (coinAmount != null && coinAdapter != null && coinAdapter.getCoins() != null && coinAdapter.getCoins().contains(selectedCoin)) {
                    int position = coinAdapter.getCoins().indexOf(selectedCoin);
                    coinAdapter.getCoins().set(position, coinAmount);
                    coinAdapter.notifyItemChanged(position);
                }
            }
            // Cleared after every successful 8194 result, whether or not the list changed, so the
            // next edit starts from a fresh selection.
            selectedCoin = null;
        }
    }

    @OnClick(R.id.tvAddCoin)
    public void onAddCoin() {
        startActivityForResult(new Intent(this, AssetAddCoinActivity.class), 8193);
    }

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
                llBourse.setVisibility(View.VISIBLE);
                llWallet.setVisibility(View.GONE);
                break;
            case R.id.llWalletRadio:
                bourseSelected = false;
                walletSelected = true;
                tvBourseRadio.setIconfontText(R.string.iconfont_key_radio_normal);
                tvBourseRadio.setTextColor(getResources().getColor(R.color.colorGray));
                tvWalletRadio.setIconfontText(R.string.iconfont_key_radio_pressed);
                tvWalletRadio.setTextColor(getResources().getColor(R.color.color_yellow_clickable));
                llBourse.setVisibility(View.GONE);
                llWallet.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_import_manual);
        // Binding must come before the presenter and the list setup, because initTitleBar uses the
        // bound RecyclerView.
        ButterKnife.bind(this);
        presenter = new AssetImportManualPresenterImpl(this);
        getLifecycle().addObserver(presenter);
        initTitleBar();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.btnImport)
    public void onImport() {
        // Checks run in order and stop at the first failure: an empty exchange name counts only
        // for the exchange source; next the coin list must be non-empty; last, a non-empty remark
        // must pass NumberFormatUtils.exceedsWidth with limit 10.
        if (TextUtils.isEmpty(tvBourseName.getText().toString()) && bourseSelected) {
            ToastUtils.showToast(R.string.asset_import_manual_bourse_empty);
        } else if (coinAdapter.getCoins() == null || coinAdapter.getCoins().isEmpty()) {
            ToastUtils.showToast(R.string.asset_import_manual_coin_empty);
        } else if (!TextUtils.isEmpty(etRemark.getText().toString())
                && NumberFormatUtils.exceedsWidth(etRemark.getText().toString(), 10)) {
            ToastUtils.showToast("钱包名称不能大于10个字符！");
        } else {
            // If neither flag were true nothing would be sent, but onChangeStore always sets one
            // of them.
            if (bourseSelected) {
                presenter.importManual(tvBourseName.getText().toString(), etRemark.getText().toString(), coinAdapter.getCoins());
            } else if (walletSelected) {
                presenter.validateManual(etWalletName.getText().toString(), etRemark.getText().toString(), coinAdapter.getCoins());
            }
        }
    }

    @OnClick(R.id.llBourse)
    public void onSelectBourse() {
        // Passes the current exchange name under bourse_picked; the choice comes back with request
        // code 8192.
        Intent intent = new Intent(this, BoursePickActivity.class);
        intent.putExtra("bourse_picked", tvBourseName.getText().toString());
        startActivityForResult(intent, 8192);
    }
}
