/*
 * Lets the user import a wallet from a chosen main chain, an address and an optional name. The
 * chain is picked in MainChainDialog, which reports the index and label back through
 * onChainSelected. The address can be typed or scanned; a scan starts QRCodeActivity, and its
 * result returns through onActivityResult. onImportWallet sends the displayed chain label, the
 * address and the name to the presenter. The presenter answers through onImportSuccess, which
 * closes the screen, or onError, which shows a toast. The presenter is created in onCreate and
 * observes the activity lifecycle.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.dialog.MainChainDialog;
import lannevo.com.bivip.asset.presenters.AssetImportWalletPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetImportWalletPresenterImpl;
import lannevo.com.bivip.asset.view.AssetBindView;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.QRCodeActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.vp.view.LoadCallback;
import lannevo.com.bivip.utils.ToastUtils;

public class AssetImportWalletActivity extends BaseUpdateActivity implements AssetBindView, MainChainDialog.OnChainSelectedListener, LoadCallback {

    private AssetImportWalletPresenter presenter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvMainChain)
    TextView tvMainChain;

    @BindView(R.id.etWalletName)
    EditText etWalletName;

    @BindView(R.id.etWalletAddress)
    EditText etWalletAddress;

    /**
     * Remembers the dialog selection so that reopening the dialog preselects it; it is 0 until the
     * user picks a chain.
     */
    private int chainIndex = 0;

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_import_wallet;
    }

    @Override
    public void onChainSelected(int i, String s) {
        chainIndex = i;
        tvMainChain.setText(s);
    }

    @Override
    public void onImportSuccess(String chainType, String walletId, String walletName, String address) {
        finish();
    }

    @Override
    public void onError() {
        ToastUtils.showToast("导入失败！");
    }

    @OnClick(R.id.btnImport)
    public void onImportWallet() {
        // Only the address is validated; an empty name is passed through as is, and the chain
        // label may still be the layout's initial text if no chain was picked.
        if (TextUtils.isEmpty(etWalletAddress.getText().toString())) {
            ToastUtils.showToast(R.string.error_wallet_address_error);
            return;
        }
        presenter.importWallet(tvMainChain.getText().toString(), etWalletAddress.getText().toString(), etWalletName.getText().toString());
    }

    @OnClick(R.id.tvScan)
    public void onScan() {
        StatTracker.trackAssetWalletAddClick(AssetImportWalletActivity.this);
        // 8196 is the request code that onActivityResult matches to recognise the scan result.
        startActivityForResult(new Intent(AssetImportWalletActivity.this,QRCodeActivity.class), 8196);
    }

    @OnClick(R.id.llMainChain)
    public void onSelectMainChain() {
        MainChainDialog mainChainDialog = new MainChainDialog();
        mainChainDialog.setChainListener(this);
        mainChainDialog.setSelectedIndex(chainIndex);
        mainChainDialog.setEthOnly(true);
        mainChainDialog.show(getSupportFragmentManager(), "main_chain");
    }

    @Override
    public void initData() {
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_import_wallet_actionbar_title);
    }

    @Override
    public void onLoadFinish() {
        showLoading(getString(R.string.asset_import_wallet_loading));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request code, a cancelled scan, a missing intent, or an intent without the
        // result_scan_qrcode extra all leave the address field unchanged.
        if (requestCode == 8196 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("result_scan_qrcode")) {
                etWalletAddress.setText(data.getStringExtra("result_scan_qrcode"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed twice because it serves both as the bind view and as the load
        // callback; adding the presenter as a lifecycle observer lets it follow the activity's
        // lifecycle.
        presenter = new AssetImportWalletPresenterImpl(this, this);
        getLifecycle().addObserver(presenter);
    }
}
