/*
 * Shows a paged candy list in a RecyclerView driven by a DelegateAdapter, with pull-to-refresh and
 * load-more from a SmartRefreshLayout. The page field steers every request: refresh and logout
 * reset it to 1 and load-more increments it. The view callbacks showCandies and onError compare it
 * with 1 to decide between rebuilding and appending. A failed or empty first page shows an
 * EmptyAdapter whose child click retries. Tapping a row opens GetCandyActivity with that candy's
 * id, vote and position.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.adapters.CandiesAdapter;
import lannevo.com.bivip.account.presenters.CandyPresenter;
import lannevo.com.bivip.account.presenters.impl.CandyPresenterImpl;
import lannevo.com.bivip.account.view.CandiesView;
import lannevo.com.bivip.event.LogoutEvent;
import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CandiesActivity extends BaseUpdateActivity
    implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, CandiesView, BaseListAdapter.OnItemChildClickListener,
    BaseListAdapter.OnItemClickListener {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout)
  com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Starts at 1. When a later page fails or comes back empty, the callbacks undo the increment so
   * the next pull asks for the same page again.
   */
  private int page = 1;
  private CandyPresenter presenter;
  private EmptyAdapter emptyAdapter;
  private DelegateAdapter delegateAdapter;
  private CandiesAdapter candiesAdapter;

  @Override
  public int initTitleBar() {
    return R.layout.activity_candies;
  }

  @Override
  public void initData() {
    presenter = new CandyPresenterImpl(this);
    tvTitle.setText(R.string.mine_task_candies);
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    delegateAdapter = new DelegateAdapter(layoutManager, true);
    recyclerView.setAdapter(delegateAdapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    // With auto load-more off, reaching the end of the list does not on its own call onLoadMore.
    smartRefreshLayout.setEnableAutoLoadMore(false);
    emptyAdapter = new EmptyAdapter(getString(R.string.no_data_canday));
    emptyAdapter.setRefreshState(0);
    emptyAdapter.setOnItemChildClickListener(this);
    // Created with null data; showCandies fills it when the first page arrives.
    candiesAdapter = new CandiesAdapter(this, null);
    candiesAdapter.setOnItemClickListener(this);
    // The first request is made only after both adapters and their listeners exist, because the
    // callbacks add those adapters to the delegate.
    onReady();
  }

  /**
   * In this file only emptyAdapter registers for child clicks, so this acts as its retry. The
   * empty view appears only on a first page, so page is still 1 when onReady reloads.
   */
  @Override
  public void onChildClick(BaseListAdapter adapter, View view, int position) {
    delegateAdapter.clear();
    delegateAdapter.notifyDataSetChanged();
    delegateAdapter.removeLastAdapter();
    delegateAdapter.notifyDataSetChanged();
    onReady();
  }

  /**
   * Loads the next page.
   */
  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Example: on page 2 a pull makes this 3; if that request fails or returns nothing, the
    // callbacks set it back to 2.
    page += 1;
    presenter.getCandyList(page);
  }

  /**
   * Reloads from the first page.
   */
  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    page = 1;
    // Unlike onReady, no showLoading2 call is made here, so only the refresh header shows
    // progress.
    presenter.getCandyList(page);
  }

  @Override
  public void onReady() {
    // Shared by the first load, the empty-view retry and the logout reload; it requests whatever
    // page is current.
    showLoading2();
    presenter.getCandyList(page);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogoutEvent(LogoutEvent event) {
    // Resetting to the first page makes showCandies replace the list rather than append to it.
    page = 1;
    onReady();
  }

  @Override
  public void onError() {
    hideLoading();
    // On the first page the candy rows are cleared and the empty view is added. On later pages
    // only the load-more increment is undone, so rows already shown stay.
    if (page == 1) {
      smartRefreshLayout.finishRefresh();
      delegateAdapter.removeLastAdapter();
      delegateAdapter.notifyDataSetChanged();
      if (candiesAdapter != null) {
        candiesAdapter.clear();
      }
      delegateAdapter.addAdapter(emptyAdapter);
      delegateAdapter.notifyDataSetChanged();
    } else {
      page -= 1;
      smartRefreshLayout.finishLoadMore();
    }
  }

  @Override
  public void showCandies(List<CandyListRsp> candies) {
    hideLoading();
    if (page == 1) {
      smartRefreshLayout.finishRefresh();
      // Clearing every adapter and re-adding candiesAdapter removes both stale rows and any
      // earlier empty view before the new items go in.
      delegateAdapter.clear();
      delegateAdapter.addAdapter(candiesAdapter);
      candiesAdapter.replaceAll(candies);
      // A null or empty first page adds the empty view below the, now empty, candy adapter.
      if (candies == null || candies.size() == 0) {
        delegateAdapter.addAdapter(emptyAdapter);
        delegateAdapter.notifyDataSetChanged();
      }
    } else {
      smartRefreshLayout.finishLoadMore();
      if (candies != null) {
        candiesAdapter.addAll(candies);
      }
      // An empty later page ends paging: page drops back, and finishLoadMore(0, true, true)
      // finishes at once, marked successful and with no more data.
      if (candies == null || candies.size() == 0) {
        page -= 1;
        smartRefreshLayout.finishLoadMore(0, true, true);
      }
    }
  }

  @Override
  public void onItemClick(BaseListAdapter adapter, View v, int position) {
    // position indexes candiesAdapter's items directly; the candy's name is tracked before the
    // detail screen opens.
    TrackingEvents.trackCandyZoneItemClick(this,
        candiesAdapter.getItems().get(position).getName());
    Intent intent = new Intent(this, GetCandyActivity.class);
    intent.putExtra("candy_id", candiesAdapter.getItems().get(position).getId());
    intent.putExtra("candy_vote", candiesAdapter.getItems().get(position).getVote());
    intent.putExtra("position", position);
    startActivity(intent);
  }
}
