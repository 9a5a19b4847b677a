/*
 * Shows and edits one manually imported entry, identified by the wallet_id intent extra. onCreate
 * reads the extras before the base onCreate, then creates the presenter and asks it to load the
 * detail. The detail comes back through showTransfer for the header and remark, and through
 * showCoinAmounts for the coin list. Coins are added (8193) or edited and deleted (8194) in
 * AssetAddCoinActivity, which changes only the local list. onUpdateCoins sends the list and remark
 * to the presenter, onDelete asks for confirmation in a dialog, and both success callbacks show a
 * toast and close the screen.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetImportManualCoinAdapter;
import lannevo.com.bivip.asset.presenters.AssetImportManualDetailPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetImportManualDetailPresenterImpl;
import lannevo.com.bivip.asset.view.AssetTransferView;
import lannevo.com.bivip.bourse.cache.BourseCache;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.vp.view.LoadCallback;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;

public class AssetImportManualDetailActivity extends BaseUpdateActivity
        implements AssetImportManualCoinAdapter.CoinSelectListener, AssetTransferView, LoadCallback {

    /**
     * Created in onCreate only after super.onCreate returns, so it is still null during the base
     * class setup.
     */
    AssetImportManualDetailPresenter presenter;
    @BindView(R.id.recyclerCoin)
    RecyclerView recyclerCoin;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.ivWalletIcon)
    ImageView ivWalletIcon;
    @BindView(R.id.tvWalletName)
    TextView tvWalletName;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.tvDelete)
    View tvDelete;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Both values are read from the intent before super.onCreate, so getTitleText already sees
     * walletName if the base setup asks for the title.
     */
    String walletId;
    private String walletName;

    private AssetImportManualCoinAdapter coinAdapter;
    /**
     * The entry being edited; the 8194 result finds it with contains and indexOf, and clears it
     * afterwards.
     */
    private CoinAmount selectedCoin = null;

    private void setupCoinList() {
        recyclerCoin.setLayoutManager(new LinearLayoutManager(this));
        coinAdapter = new AssetImportManualCoinAdapter();
        coinAdapter.setListener(this);
        recyclerCoin.setAdapter(coinAdapter);
    }

    private void loadWalletDetail() {
        presenter.loadManualDetail(walletId);
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_import_manual_detail;
    }

    @Override
    public void onCoinSelected(CoinAmount coinAmount) {
        selectedCoin = coinAmount;
        Intent intent = new Intent(this, AssetAddCoinActivity.class);
        intent.putExtra("user_coin", coinAmount);
        intent.putExtra("coin_edit_mode", true);
        startActivityForResult(intent, 8194);
    }

    @Override
    public void showTransfer(String walletName, String bourseName, String remark) {
        // Enables update and delete only once the detail has arrived, reversing what initData did.
        btnUpdate.setEnabled(true);
        tvDelete.setEnabled(true);
        // A wallet name takes precedence and shows the fixed wallet icon; otherwise an exchange
        // name shows an icon looked up in BourseCache; if both are empty the header stays
        // unchanged.
        if (!TextUtils.isEmpty(walletName)) {
            tvWalletName.setText(walletName);
            ivWalletIcon.setImageResource(R.drawable.ic_wallet);
        } else if (!TextUtils.isEmpty(bourseName)) {
            tvWalletName.setText(bourseName);
            GlideUtils.load(ivWalletIcon, BourseCache.getIconUrl(bourseName));
        }
        etRemark.setText(remark);
    }

    @Override
    public void showCoinAmounts(List<CoinAmount> coinAmounts) {
        // Replaces the whole list and redraws it; later adds, edits and the save all work on this
        // list.
        coinAdapter.setCoins(coinAmounts);
        coinAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Update and delete start disabled so neither can act before showTransfer runs.
        btnUpdate.setEnabled(false);
        tvDelete.setEnabled(false);
        setupCoinList();
    }

    @Override
    protected String getTitleText() {
        // Falls back to the generic title when no wallet_name extra was passed.
        if (!TextUtils.isEmpty(walletName)) {
            return walletName;
        }
        return getString(R.string.asset_import_manual_detail_actionbar_title);
    }

    @Override
    public void showLoading() {
        // Shows the delete-success message and closes the screen.
        ToastUtils.showToast(R.string.asset_import_wallet_delete_success);
        finish();
    }

    @Override
    public void showDone() {
        ToastUtils.showToast(R.string.asset_import_wallet_update_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-coin (8193) and edit-coin (8194) requests are started from this class, so
        // there is no exchange-picker branch here.
        if (requestCode == 8193 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("result_add_coin")) {
                CoinAmount coinAmount = data.getParcelableExtra("result_add_coin");
                coinAdapter.addCoin(coinAmount);
                // Runs ManualDetailScrollRunnable 100 ms later instead of at once, after the new
                // row has had time to be laid out.
                scrollView.postDelayed(new ManualDetailScrollRunnable(this), 100);
            }
        } else if (requestCode == 8194 && resultCode == RESULT_OK) {
            // A delete flag that is present but false falls through to the edit check.
            if (data != null && data.hasExtra("result_delete_coin")
                    && data.getBooleanExtra("result_delete_coin", false)) {
                // Nothing changes when selectedCoin is null or no longer in the list.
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
            // Cleared after every successful 8194 result, whether or not the list changed.
            selectedCoin = null;
        }
    }

    @OnClick(R.id.tvAddCoin)
    public void onAddCoin() {
        // Tracked before the picker opens, so the tap is counted even if no coin is added.
        StatTracker.trackBiDetailAdd(this);
        startActivityForResult(new Intent(this, AssetAddCoinActivity.class), 8193);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate; loadWalletDetail runs last because it needs
        // the presenter.
        walletId = getIntent().getStringExtra("wallet_id");
        walletName = getIntent().getStringExtra("wallet_name");
        super.onCreate(savedInstanceState);
        presenter = new AssetImportManualDetailPresenterImpl(this, this);
        getLifecycle().addObserver(presenter);
        loadWalletDetail();
    }

    @OnClick(R.id.tvDelete)
    public void onDelete() {
        // Tracked before the confirmation dialog, so the tap is counted even when the user
        // cancels; any deletion is left to the positive-button listener.
        StatTracker.trackBiDetailDelete(this);
        new AlertDialog.Builder(this).setTitle(R.string.asset_import_wallet_delete_dialog_title)
                .setMessage(R.string.asset_import_wallet_delete_dialog_message)
                .setPositiveButton(R.string.asset_import_wallet_delete_dialog_positive_text, new ManualDetailDeleteDialogListener(this))
                .setNegativeButton(R.string.asset_import_wallet_delete_dialog_negative_text, new ManualDetailDialogNoopListener(this)).show();
    }

    @OnClick(R.id.btnUpdate)
    public void onUpdateCoins() {
        // If the adapter has no list yet, nothing is saved; an empty list is still sent.
        if (coinAdapter.getCoins() == null) {
            return;
        }
        presenter.saveManualDetail(walletId, etRemark.getText().toString(), coinAdapter.getCoins());
    }

    @Override
    public void onLoadFinish() {
        // Calls the String overload of showLoading with the detail-loading text, not the
        // no-argument callback above, which closes the screen.
        showLoading(getString(R.string.asset_import_manual_detail_loading));
    }
}
