/*
 * Shows one imported wallet and lets the user edit its name and coin list, or delete it. The
 * wallet's identity arrives as intent extras. The list is a DelegateAdapter that holds a header
 * adapter, added once, followed by a coin adapter that is replaced each time showCoinAmounts
 * delivers coins. The update and delete controls start disabled and are enabled only when
 * showTransfer arrives. Save and delete both show a loader before calling the presenter. showDone
 * and the no-argument showLoading each hide the loader, show a success toast and finish the
 * screen.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetImportWalletCoinAdapter;
import lannevo.com.bivip.asset.adapters.AssetImportWalletHeaderAdapter;
import lannevo.com.bivip.asset.presenters.AssetImportWalletDetailPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetImportWalletDetailPresenterImpl;
import lannevo.com.bivip.asset.view.AssetTransferDetailView;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;

public class AssetImportWalletDetailActivity extends BaseUpdateActivity implements AssetTransferDetailView {

    AssetImportWalletDetailPresenter presenter;
    /**
     * Read from the wallet_id extra; it is the key passed to the load, save and delete calls on
     * the presenter.
     */
    String walletId;

    @BindView(R.id.recyclerWallet)
    RecyclerView recyclerWallet;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.tvDelete)
    View tvDelete;

    @BindView(R.id.ivUp)
    ImageView ivUp;

    private String chainType;

    private String chainAddress;

    private String walletName;

    /**
     * Created in initRecycler; initHeader and showCoinAmounts both add to it, so it must exist
     * before either runs.
     */
    private DelegateAdapter delegateAdapter;

    private AssetImportWalletHeaderAdapter headerAdapter;

    /**
     * Stays null until the first showCoinAmounts call, and onUpdateCoins does nothing while it is
     * null.
     */
    private AssetImportWalletCoinAdapter coinAdapter;

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_import_wallet_detail;
    }

    @Override
    public void showTransfer(String chainName, String address, String walletName) {
        // This is the only place these controls are enabled, so update and delete stay unavailable
        // until the wallet details have loaded.
        btnUpdate.setEnabled(true);
        tvDelete.setEnabled(true);
        hideLoading();
        headerAdapter.setChainName(chainName);
        headerAdapter.setAddress(address);
        headerAdapter.setWalletName(walletName);
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCoinAmounts(List<CoinAmount> coinAmounts) {
        hideLoading();
        // The previous coin adapter is removed first so that two coin sections never appear; the
        // header stays at the top because it was added earlier.
        if (coinAdapter != null) {
            delegateAdapter.removeAdapter(coinAdapter);
        }
        coinAdapter = new AssetImportWalletCoinAdapter(coinAmounts);
        delegateAdapter.addAdapter(coinAdapter);
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void initData() {
        btnUpdate.setEnabled(false);
        tvDelete.setEnabled(false);
        // initRecycler must run first because initHeader adds its adapter to the delegateAdapter
        // that initRecycler creates.
        initRecycler();
        initHeader();
    }

    @Override
    protected String getTitleText() {
        // A null or empty wallet_name extra falls back to the generic import-wallet title.
        if (!TextUtils.isEmpty(walletName)) {
            return walletName;
        }
        return getString(R.string.asset_import_wallet_actionbar_title);
    }

    @OnClick({R.id.ivUp})
    public void onFloatingActionButton() {
        // The up button is hidden before the list scrolls back to position 0.
        ivUp.setVisibility(View.INVISIBLE);
        recyclerWallet.smoothScrollToPosition(0);
    }

    @OnClick({R.id.btnUpdate})
    public void onUpdateCoins() {
        if (coinAdapter != null) {
            // A null result from collectCoins stops the update without a message from this method.
            List<CoinAmount> coinAmounts = coinAdapter.collectCoins();
            if (coinAmounts == null) {
                return;
            }
            // The name limit is checked only when a name is present. Exceeding 10 by
            // exceedsWidth shows a toast and nothing is sent.
            if (!TextUtils.isEmpty(headerAdapter.getWalletName()) && NumberFormatUtils.exceedsWidth(headerAdapter.getWalletName(), 10)) {
                ToastUtils.showToast("钱包名称不能大于10个字符！");
                return;
            }
            // The loader stays visible until showDone or onError hides it.
            showLoading("修改中...");
            presenter.saveWalletDetail(walletId,headerAdapter.getWalletName(),coinAdapter.collectCoins());
        }
    }

    @Override
    public void showDone() {
        hideLoading();
        ToastUtils.showToast(R.string.asset_import_wallet_update_success);
        finish();
    }

    @Override
    public void showLoading() {
        hideLoading();
        ToastUtils.showToast(R.string.asset_import_wallet_delete_success);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so any override the base class calls during
        // its onCreate, such as getTitleText or initData, already sees them.
        chainType = getIntent().getStringExtra("chain_type");
        walletId = getIntent().getStringExtra("wallet_id");
        chainAddress = getIntent().getStringExtra("chain_address");
        walletName = getIntent().getStringExtra("wallet_name");
        super.onCreate(savedInstanceState);
        presenter = new AssetImportWalletDetailPresenterImpl(this);
        getLifecycle().addObserver(presenter);
        loadWalletDetail();
    }

    @OnClick(R.id.tvDelete)
    public void onDelete() {
        // Only the positive button shows the loader and asks the presenter to delete; the negative
        // button has an empty handler, so the dialog just closes.
        new AlertDialog.Builder(this)
                .setTitle(R.string.asset_import_wallet_delete_dialog_title)
                .setMessage(R.string.asset_import_wallet_delete_dialog_message)
                .setPositiveButton(R.string.asset_import_wallet_delete_dialog_positive_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading("删除中...");
                        presenter.deleteWalletDetail(walletId);
                    }
                })
                .setNegativeButton(R.string.asset_import_wallet_delete_dialog_negative_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    private void initRecycler() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerWallet.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerWallet.setAdapter(delegateAdapter);
    }

    private void initHeader() {
        headerAdapter = new AssetImportWalletHeaderAdapter(chainType, chainAddress, walletName);
        delegateAdapter.addAdapter(headerAdapter);
    }

    private void loadWalletDetail() {
        // This loader is hidden by whichever of showTransfer, showCoinAmounts or onError runs
        // first.
        showLoading(getString(R.string.asset_import_wallet_detail_loading));
        presenter.loadWalletDetail(walletId);
    }
}
