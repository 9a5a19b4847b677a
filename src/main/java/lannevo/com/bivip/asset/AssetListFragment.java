/*
 * Works out what the balance text views show and when they are refreshed. initViews registers the
 * fragment on the default EventBus and creates two presenters, each observing the lifecycle.
 * lazyLoad asks both presenters to load. Results come back through showBvpDetail, which hands the
 * wallet data to WalletSummaryRunnable on the UI thread, and through showAssets, which sums the
 * candy value. The pull-to-refresh indicator is finished by showAssets, showDone or onError,
 * whichever is called.
 */
package lannevo.com.bivip.asset;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.presenters.AssetAllCandyPresenter;
import lannevo.com.bivip.asset.presenters.MineAssetPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetAllCandyPresenterImpl;
import lannevo.com.bivip.asset.presenters.impl.MineAssetPresenterImpl;
import lannevo.com.bivip.asset.view.AssetListView;
import lannevo.com.bivip.asset.view.AssetWalletDetailView;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.event.Invoice;
import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Summary of the user's BIB and candy balances. It reloads through lazyLoad on resume, on login
 * and asset-update events, and from the onRefresh callback.
 */
public class AssetListFragment extends BaseLazyFragment implements OnRefreshListener, AssetListView, AssetWalletDetailView {

    private MineAssetPresenter assetPresenter;

    private AssetAllCandyPresenter allCandyPresenter;

    @BindView(R.id.tvBIB)
    TextView tvBIB;

    @BindView(R.id.tvGetBIB)
    TextView tvGetBIB;

    @BindView(R.id.tvWallet)
    TextView tvWallet;

    @BindView(R.id.tvCandy)
    TextView tvCandy;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.frgament_asset_list;
    }

    @Override
    public void initViews(View view) {
        loaded = true;
        // Registration here is paired with the unregister call in onDestroyView; EventBus throws
        // if the same subscriber is registered twice while still registered.
        EventBus.getDefault().register(this);
        assetPresenter = new MineAssetPresenterImpl(this);
        getLifecycle().addObserver(assetPresenter);
        allCandyPresenter = new AssetAllCandyPresenterImpl(this);
        getLifecycle().addObserver(allCandyPresenter);

        // Only pull-to-refresh is enabled; it calls onRefresh, which goes through lazyLoad.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);
        NumberFormatUtils.applyDinFont(getResources().getAssets(),tvBIB);
        NumberFormatUtils.applyDinFont(getResources().getAssets(),tvGetBIB);
        NumberFormatUtils.applyDinFont(getResources().getAssets(),tvWallet);
        NumberFormatUtils.applyDinFont(getResources().getAssets(),tvCandy);
    }

    @Override
    public void showBvpDetail(final BvpRsp walletData) {
        // If the fragment has no activity or the data is null, the method returns and the
        // displayed wallet values stay as they were.
        if (getActivity() == null) {
            return;
        }
        if (walletData == null) {
            return;
        }
        // The update is posted through runOnUiThread so it runs on the main thread, whichever
        // thread delivers the result.
        getActivity().runOnUiThread(new WalletSummaryRunnable(this, walletData));
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.CLMineWallet, R.id.CLMineBIB, R.id.CLMineCandy})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.CLMineWallet:
                StatTracker.trackMyWalletClick(getContext());
                intent = new Intent(getContext(), AssetActivity.class);
                break;
            case R.id.CLMineBIB:
                StatTracker.trackMyBibClick(getContext());
                intent = new Intent(getContext(), AssetBibActivity.class);
                // The BIB screen receives the text currently shown in tvBIB, or "0" if that text
                // is empty, so it reflects the last loaded value.
                intent.putExtra("bib_total",TextUtils.isEmpty(tvBIB.getText().toString()) ? "0" : tvBIB.getText().toString());
                break;
            case R.id.CLMineCandy:
                StatTracker.trackMyCandyClick(getContext());
                intent = new Intent(getContext(), AssetMineCandyActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops event handlers from calling lazyLoad after the views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Both subscriptions just reload; the MAIN thread mode delivers them on the main thread, like
     * the other lazyLoad callers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(Order accountEvent) {
        lazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMineAsset(Invoice invoice) {
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers both loads, in addition to the login event, the asset-update event
        // and pull-to-refresh.
        lazyLoad();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAssets(List<ExchangeRecord> candyRecords) {
        smartRefreshLayout.finishRefresh(true);
        double totalCandy = 0;
        if (candyRecords != null && candyRecords.size() > 0) {
            for (int i = 0; i < candyRecords.size(); i++) {
                // Each record adds getBnum() / 10000 × getPrice(); for example, bnum 25000 with
                // price 2.0 adds 2.5 × 2.0 = 5.0. A null or empty list leaves the total at 0.
                totalCandy = totalCandy + candyRecords.get(i).getBnum() / (double) 10000 * candyRecords.get(i).getPrice();
            }
        }
        tvCandy.setText(NumberFormatUtils.formatAmount(totalCandy));
        // This reads back the text formatted on the previous line and rewrites it with its first
        // character at half size, so the two calls must stay in this order.
        tvCandy.setText(TextHighlighter.halfSizeFirstChar(tvCandy));
    }

    @Override
    public void lazyLoad() {
        // Both requests are sent on every call, and neither waits for the other.
        assetPresenter.loadMineAssets();
        allCandyPresenter.loadAllCandy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDone() {
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onError() {
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lazyLoad();
    }
}
