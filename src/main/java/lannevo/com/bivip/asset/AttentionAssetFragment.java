/*
 * Lets the user follow a wallet. The user types or scans an address, picks a chain, and searches;
 * the presenter then calls back showAssetDetail, which opens the detail screen. The followed-asset
 * list is loaded through the presenter on lazy load, on pull-to-refresh, on a tap on the empty
 * view, and on three EventBus events, and the presenter delivers the results back through
 * showMarkets. The presenter is created in the constructor and observes this fragment's lifecycle.
 * showLoading and showDone open and close a dialog, and hideLoading only ends the pull-to-refresh
 * animation.
 */
package lannevo.com.bivip.asset;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.adapters.AssetUpdateTimeAdapter;
import lannevo.com.bivip.asset.dialog.MainChainDialog;
import lannevo.com.bivip.asset.presenters.AttentionAssetPresenter;
import lannevo.com.bivip.asset.presenters.impl.AttentionAssetPresenterImpl;
import lannevo.com.bivip.asset.view.AssetImportView;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.event.Address;
import lannevo.com.bivip.event.PhoneNumber;
import lannevo.com.bivip.event.Title;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.QRCodeActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.dialog.LoadingDialog;
import lannevo.com.bivip.share.vp.view.LoadCallback;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AttentionAssetFragment extends BaseLazyFragment implements OnRefreshListener, AssetImportView, MainChainDialog.OnChainSelectedListener, BaseListAdapter.OnItemChildClickListener, LoadCallback {

    @BindView(R.id.etWalletAddress)
    EditText etWalletAddress;
    @BindView(R.id.tvCoinType)
    TextView tvCoinType;
    @BindView(R.id.recyclerAsset)
    RecyclerView recyclerAsset;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvScan)
    TextView tvScan;

    DelegateAdapter delegateAdapter;
    AssetUpdateTimeAdapter updateTimeAdapter;
    List<DelegateAdapter.Adapter> adapters;

    private AttentionAssetPresenter presenter;
    private EmptyAdapter emptyAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Index of the chain last picked in MainChainDialog; it starts at 0 and is passed back so the
     * dialog preselects it.
     */
    private int coinTypeIndex;

    /**
     * The presenter is created and registered as a lifecycle observer here, before onCreate, so it
     * receives every lifecycle event of this fragment.
     */
    public AttentionAssetFragment() {
        presenter = new AttentionAssetPresenterImpl(this, this);
        getLifecycle().addObserver(presenter);
    }

    private void initRecycler() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerAsset.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 10);

        // The false flag keeps each sub-adapter's view types separate, rather than sharing them
        // across adapters.
        delegateAdapter = new DelegateAdapter(layoutManager, false);

        recyclerAsset.setAdapter(delegateAdapter);
        // The refresh listener is set here, so pull-to-refresh reaches onRefresh only after
        // initViews has run.
        smartRefreshLayout.setOnRefreshListener(this);
    }

    final void showEmptyView() {
        // All sub-adapters are removed first, so the empty view is the only item shown.
        delegateAdapter.clear();
        // The empty adapter is built once and reused. Its child-click listener is this fragment,
        // so a tap on it lands in onChildClick.
        if (emptyAdapter == null) {
            emptyAdapter = new EmptyAdapter(getString(R.string.asset_attention_empty), 0, R.drawable.ic_asset_empty);
            emptyAdapter.setRefreshState(1);
            emptyAdapter.setOnItemChildClickListener(this);
        }
        delegateAdapter.addAdapter(emptyAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_asset;
    }

    @Override
    public void onChainSelected(int index, String name) {
        // The uppercased label is what onSearchAddress sends as the chain name; for example "eth"
        // is shown and sent as "ETH".
        this.coinTypeIndex = index;
        tvCoinType.setText(name.toUpperCase());
    }

    @Override
    public void initViews(View rootView) {
        initRecycler();
    }

    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        // 下拉刷新数据
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showMessage(String error) {
        // An empty or null error falls back to a default message, and the dialog cannot be
        // cancelled, only closed with its button.
        new AlertDialog.Builder(getContext())
                .setMessage(TextUtils.isEmpty(error) ? getString(R.string.asset_attention_search_address_error) : error)
                .setPositiveButton(R.string.asset_attention_search_address_error_button, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showAssetDetail(String chainName, String address, AssetDetailData data) {
        // Optional extras are added only when non-empty, and the coin list is copied into an
        // ArrayList because putParcelableArrayListExtra requires that type. data must be non-null.
        // The address field is cleared after launch.
        Intent intent = new Intent(getContext(), WalletAttentionDetailActivity.class);
        intent.putExtra("search", true);
        intent.putExtra("chain_type", chainName);
        intent.putExtra("chain_address", address);
        if (!TextUtils.isEmpty(data.getWalletId())) {
            intent.putExtra("wallet_id", data.getWalletId());
        }
        if (!TextUtils.isEmpty(data.getWalletName())) {
            intent.putExtra("wallet_name", data.getWalletName());
        }
        if (!TextUtils.isEmpty(data.getRemark())) {
            intent.putExtra("remark", data.getRemark());
        }
        if (data.getUserCoins() != null && !data.getUserCoins().isEmpty()) {
            intent.putParcelableArrayListExtra("user_coins", new ArrayList<>(data.getUserCoins()));
        }
        startActivity(intent);
        etWalletAddress.setText("");
    }

    @Override
    public void showMarkets(List<WalletMarket> markets) {
        // post queues the update on the RecyclerView's UI thread, so it runs after any pending
        // layout.
        recyclerAsset.post(new AttentionListRefreshRunnable(this, markets));
    }

    @Override
    public void lazyLoad() {
        // The base class's lazy-load handling runs before the request starts.
        super.lazyLoad();
        presenter.loadAttentionAssets();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadAttentionAssets();
    }

    @Override
    public void showLoading() {

        // A user with no level is sent to login and no dialog is shown.
        if (UserSession.getLevel() == null) {
            UserSession.startLoginActivity(getContext());
            return;
        }
        // The dialog is created once; if it is already showing, it is dismissed and shown again
        // with the searching message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.setMessage(getString(R.string.asset_attention_searching));
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only the pull-to-refresh animation ends here; the loading dialog closes in showDone.
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void showDone() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadFinish() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8196 matches the request code used in onScan; the scanned text replaces the address
        // field.
        if (requestCode == 8196 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("result_scan_qrcode")) {
                String address = data.getStringExtra("result_scan_qrcode");
                etWalletAddress.setText(address);
            }
        }
    }

    /**
     * POSTING delivers on the poster's thread, so the presenter call runs on whatever thread
     * posted the event.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onAttentionWallet(PhoneNumber event) {
        presenter.loadAttentionAssets();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onCancelAttentionWallet(Address event) {
        presenter.loadAttentionAssets();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events still arrive while the view is
        // destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tvCoinType, R.id.tvCoinTypeArrow})
    public void onPickMainChain(View view) {
        // Preselects the last chain, limits the choices to ETH, and hosts the dialog in the child
        // fragment manager; the choice comes back through onChainSelected.
        MainChainDialog dialog = new MainChainDialog();
        dialog.setChainListener(this);
        dialog.setSelectedIndex(coinTypeIndex);
        dialog.setEthOnly(true);
        dialog.show(getChildFragmentManager(), "main_chain");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the address field from taking focus when the fragment resumes.
        etWalletAddress.clearFocus();
    }

    @OnClick(R.id.tvScan)
    public void onScan() {
        StatTracker.trackAssetWalletAddClick(getContext());

        Intent intent = new Intent(getContext(), QRCodeActivity.class);
        // The request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 8196);
    }

    @OnClick(R.id.btnSearch)
    public void onSearchAddress() {
        String address = etWalletAddress.getText().toString();
        // An empty address shows a toast and stops; nothing is sent to the presenter.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(R.string.asset_attention_search_address_empty);
            return;
        }
        StatTracker.trackAttentionSearchClick(getContext());
        // The chain name is taken from the label text, which is the uppercased name set by
        // onChainSelected.
        presenter.addAttention(tvCoinType.getText().toString(), etWalletAddress.getText().toString());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateAttentionWallet(Title event) {
        presenter.loadAttentionAssets();
    }
}
