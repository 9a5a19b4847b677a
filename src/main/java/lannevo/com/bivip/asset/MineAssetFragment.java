/*
 * Shows the user's asset summary: two totals plus a RecyclerView whose DelegateAdapter holds an
 * update-time row followed by an empty-state row. Every reload goes through the presenter's
 * loadMineAssets. It is triggered by lazyLoad, pull-to-refresh, a tap on the empty row (via
 * autoRefresh), and five EventBus events. Results come back through showBvpDetail and showDone.
 * initViews must run before any refresh, because refreshAssetViews uses the DelegateAdapter built
 * in initRecycler. EventBus registration lasts from onActivityCreated to onDestroyView.
 */
package lannevo.com.bivip.asset;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetUpdateTimeAdapter;
import lannevo.com.bivip.asset.dialog.AssetImportTypeDialog;
import lannevo.com.bivip.asset.presenters.MineAssetPresenter;
import lannevo.com.bivip.asset.presenters.impl.MineAssetPresenterImpl;
import lannevo.com.bivip.asset.view.AssetWalletDetailView;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.event.ImageUrl;
import lannevo.com.bivip.event.Invoice;
import lannevo.com.bivip.event.Note;
import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.event.SearchKeyword;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAssetFragment extends BaseLazyFragment implements OnRefreshListener, AssetWalletDetailView,
    BaseListAdapter.OnItemChildClickListener {

  @BindView(R.id.tvAssetMineLabel) TextView tvAssetMineLabel;
  @BindView(R.id.recyclerAsset) RecyclerView recyclerAsset;
  @BindView(R.id.tvMyAssetBTC) TextView tvMyAssetBTC;
  @BindView(R.id.tvMyAssetRMB) TextView tvMyAssetRMB;
  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;

  /**
   * Adapter installed on recyclerAsset; every refresh empties it and re-adds its sub-adapters in a
   * fixed order.
   */
  DelegateAdapter vlayoutManagerHolder;
  List<DelegateAdapter.Adapter> delegateAdapters;
  /**
   * Created on the first refresh and reused afterwards, so only its time stamp changes between
   * refreshes.
   */
  AssetUpdateTimeAdapter updateTimeAdapter;
  private EmptyAdapter emptyAdapter;

  /**
   * Field initializers run before the constructor body, so the presenter already exists when the
   * constructor registers it as a lifecycle observer.
   */
  private MineAssetPresenter presenter = new MineAssetPresenterImpl(this);

  public MineAssetFragment() {
    getLifecycle().addObserver(presenter);
  }

  /**
   * Resets both totals to zero text, then rebuilds the list as the update-time row followed by the
   * empty-state row.
   */
  void refreshAssetViews(BvpRsp assetInfo) {
    tvMyAssetRMB.setText("0");
    tvMyAssetBTC.setText(String.valueOf("≈ 0 BTC"));
    // Clearing first keeps repeated refreshes from stacking duplicate rows after the ones already
    // added.
    vlayoutManagerHolder.clear();

    if (updateTimeAdapter == null) {
      updateTimeAdapter = new AssetUpdateTimeAdapter();
    }
    // Stamped with the current time at each refresh.
    updateTimeAdapter.setUpdateTime(Calendar.getInstance());
    vlayoutManagerHolder.addAdapter(updateTimeAdapter);

    if (emptyAdapter == null) {
      emptyAdapter =
          new EmptyAdapter(getString(R.string.asset_mine_empty), 0, R.drawable.ic_asset_empty);
      emptyAdapter.setRefreshState(1);
      // The listener is attached only when the empty adapter is first built; its child clicks land
      // in onChildClick.
      emptyAdapter.setOnItemChildClickListener(this);
    }
    vlayoutManagerHolder.addAdapter(emptyAdapter);
    // The sub-adapter list was rebuilt, so the whole list is redrawn.
    vlayoutManagerHolder.notifyDataSetChanged();

  }

  private void initRecycler() {
    VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
    recyclerAsset.setLayoutManager(manager);
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    viewPool.setMaxRecycledViews(0, 10);
    viewPool.setMaxRecycledViews(1, 10);

    // The DelegateAdapter is built on the same VirtualLayoutManager that is set on recyclerAsset.
    vlayoutManagerHolder = new DelegateAdapter(manager, false);
    recyclerAsset.setAdapter(vlayoutManagerHolder);
    smartRefreshLayout.setOnRefreshListener(this);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_mine_asset;
  }

  /**
   * Fonts are applied before initRecycler, which needs the bound views and creates the adapter
   * used by later refreshes.
   */
  @Override public void initViews(View view) {
    NumberFormatUtils.applyDinFont(getResources().getAssets(), tvMyAssetBTC);
    NumberFormatUtils.applyDinFont(getResources().getAssets(), tvMyAssetRMB);
    initRecycler();
  }

  /**
   * A non-null response with a live activity has its market list handed to AssetListRefreshTask on
   * the UI thread. Otherwise refreshAssetViews runs directly on the calling thread with null,
   * showing zero totals and the empty row.
   */
  @Override public void showBvpDetail(BvpRsp b) {
    if (getActivity() != null && b != null) {
      List<WalletMarket> markets = b.getData();
      getActivity().runOnUiThread(new AssetListRefreshTask(this, markets, b));
    } else {
      refreshAssetViews(null);
    }
  }

  /**
   * Any child click in the empty row starts autoRefresh, which leads to onRefresh and a new load.
   */
  @Override public void onChildClick(BaseListAdapter adapter, View view, int position) {
    smartRefreshLayout.autoRefresh();
  }

  @Override public void lazyLoad() {
    presenter.loadMineAssets();
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    presenter.loadMineAssets();
  }

  @Override public void showLoading() {

  }

  @Override public void showDone() {
    smartRefreshLayout.finishRefresh(true);
  }

  /**
   * POSTING delivers on the poster's thread, so this load may start off the main thread; the MAIN
   * handlers below always run on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING) public void onAddWalletEvent(SearchKeyword event) {
    presenter.loadMineAssets();
  }

  @OnClick(R.id.tvAssetAdd) public void onAssetAdd() {
    StatTracker.trackAssetMineAddClick(getContext());
    AssetImportTypeDialog dialog = new AssetImportTypeDialog();
    dialog.show(getChildFragmentManager(), "asset_add_type");
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Registers this fragment for the @Subscribe handlers below each time its view is made;
    // onDestroyView unregisters it.
    EventBus.getDefault().register(this);
  }

  @Subscribe(threadMode = ThreadMode.POSTING) public void onDeleteWalletEvent(ImageUrl event) {
    presenter.loadMineAssets();
  }

  @Override public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onLoginEvent(Order event) {
    presenter.loadMineAssets();
  }

  /**
   * Goes through lazyLoad, which performs the same loadMineAssets call as the other handlers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onUpdateMineAsset(Invoice event) {
    lazyLoad();
  }

  @Subscribe(threadMode = ThreadMode.POSTING) public void onUpdateWalletEvent(Note event) {
    presenter.loadMineAssets();
  }
}
