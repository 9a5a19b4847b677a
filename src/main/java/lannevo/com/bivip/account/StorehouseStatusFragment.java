/*
 * Lists the user's storehouse orders beneath a balance label, chaining child adapters in a
 * DelegateAdapter over a VirtualLayoutManager. initViews registers with EventBus, creates the
 * presenter as a lifecycle observer and shows the header plus a progress row, then calls lazyLoad.
 * The presenter answers through showStorehouse or onError. Each rebuilds the chain from scratch as
 * the header plus either the status list or an empty placeholder. balanceHeader is created once
 * and reused across rebuilds, so the label set from the last response survives them. Any Remark
 * event on the main thread triggers a reload.
 */
package lannevo.com.bivip.account;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.adapters.StorehouseLabelAdapter;
import lannevo.com.bivip.account.adapters.StorehouseStatusAdapter;
import lannevo.com.bivip.account.presenters.StorehousePresenter;
import lannevo.com.bivip.account.presenters.impl.StorehousePresenterImpl;
import lannevo.com.bivip.account.view.StorehouseView;
import lannevo.com.bivip.event.Remark;
import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.model.storehouse.MyCoinRsp;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.utils.DisplayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StorehouseStatusFragment extends BaseLazyFragment implements StorehouseView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private DelegateAdapter delegateAdapter;

  StorehouseStatusAdapter statusAdapter;
  private EmptyAdapter emptyAdapter;
  private ProgressAdapter progressAdapter;
  private StorehouseLabelAdapter balanceHeader;

  private StorehousePresenter presenter;

  private int contentHeight;

  /**
   * The app bar height travels in the arguments so initViews can subtract it when sizing the empty
   * placeholder.
   */
  public static StorehouseStatusFragment newInstance(int appbarHeight) {

    StorehouseStatusFragment fragment = new StorehouseStatusFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("appbar_height",appbarHeight);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Replaces every child adapter with the header and a new status adapter that starts with no
   * items. showStorehouse fills that adapter right after this returns.
   */
  private void showDone() {
    delegateAdapter.clear();
    delegateAdapter.notifyDataSetChanged();
    addBalanceHeader();
    statusAdapter = new StorehouseStatusAdapter(null);
    statusAdapter.setOnItemClickListener(new StorehouseStatusItemClickListener(this));
    delegateAdapter.addAdapter(statusAdapter);
    recyclerView.setNestedScrollingEnabled(true);
  }

  /**
   * The label starts as "0ETH" until a response arrives. Later calls reuse the same instance and
   * add it back to the cleared chain.
   */
  private void addBalanceHeader() {
    if(balanceHeader == null){
      balanceHeader = new StorehouseLabelAdapter("0ETH");
    }
    delegateAdapter.addAdapter(balanceHeader);
  }


  /**
   * Sets statusAdapter to null so isEmpty reports true. Nested scrolling is turned off because the
   * placeholder fills the content height and has nothing to scroll.
   */
  private void renderEmptyState(){
    delegateAdapter.clear();
    delegateAdapter.notifyDataSetChanged();
    addBalanceHeader();
    statusAdapter = null;
    emptyAdapter = new EmptyAdapter(getString(R.string.asset_storehouse_empty),contentHeight, R.drawable.ic_asset_empty);
    emptyAdapter.setRefreshState(1);
    delegateAdapter.addAdapter(emptyAdapter);
    recyclerView.setNestedScrollingEnabled(false);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_storehouse_status;
  }

  @Override public void initViews(View view) {
    EventBus.getDefault().register(this);
    presenter = new StorehousePresenterImpl(this);
    getLifecycle().addObserver(presenter);
    int appbarHeight = 0;
    if(getArguments() != null){
      appbarHeight = getArguments().getInt("appbar_height",0);
    }
    // The placeholder fills the screen below the app bar. For example, a 1920 px screen with a 300
    // px app bar gives 1620.
    contentHeight = DisplayUtils.getScreenHeight(getContext())-appbarHeight;
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);
    delegateAdapter = new DelegateAdapter(layoutManager, false);
    recyclerView.setAdapter(delegateAdapter);
    // The header is added before the progress row so it stays first in the chain.
    addBalanceHeader();
    progressAdapter = new ProgressAdapter();
    delegateAdapter.addAdapter(progressAdapter);
    lazyLoad();

  }

  @Override
  public void showStorehouse(MyCoinRsp rsp) {
    if(rsp != null){
      // The label is set before either rebuild, so both the empty and the filled state show the
      // new balance. It is the returned value with "ETH" appended.
      balanceHeader.setLabel(rsp.getMyCoin()+"ETH");
      if(rsp.getList() == null || rsp.getList().size() == 0){
        renderEmptyState();
      }else{
        showDone();
        List<BiOrder> list = rsp.getList();
        // Adds one extra order marked as paid to the end of the returned list itself. Three
        // returned orders therefore give four adapter items.
        list.add(new BiOrder().setPaid(true));
        statusAdapter.replaceAll(list);
      }
    }else{
      renderEmptyState();
    }
  }

  @Override
  public void lazyLoad() {
    presenter.loadStorehouse();
  }

  /**
   * Returns true before any response, in the empty state, or when the status adapter holds no
   * items. After showDone the appended paid entry keeps the count at one or more.
   */
  public boolean isEmpty(){
    if(statusAdapter == null || statusAdapter.getItems().size() == 0){
      return true;
    }
    return false;
  }

  @Override public void onError() {
    renderEmptyState();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // This unregistration pairs with the register call in initViews.
    EventBus.getDefault().unregister(this);
  }

  /**
   * A Remark event carries no data that is used here. It only re-runs the load on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateStorehouse(Remark remark){
    lazyLoad();
  }
}
