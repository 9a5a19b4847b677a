/*
 * Lists the user's candy transfer records in a pull-to-refresh RecyclerView; it computes no total.
 * initViews creates the presenter and attaches it to the lifecycle, and lazyLoad and onRefresh
 * call loadCandyRecords. Results arrive in showCandies or onError. Both hide the progress layout
 * and end the refresh. It uses the same layout and empty-row view as the exchange-record list.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetMineCandyRecordAdapter;
import lannevo.com.bivip.asset.presenters.AssetCandyRecordPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetCandyRecordPresenterImpl;
import lannevo.com.bivip.asset.view.CandyListView;
import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.decoration.RecyclerDecorationBuilder;

import java.util.List;

public class MineCandyFragmentRecord extends BaseLazyFragment
    implements OnRefreshListener, CandyListView {

  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.progressLayout) View progressLayout;

  AssetMineCandyRecordAdapter recordAdapter;
  /**
   * Null until initViews runs; only onRefresh guards against that.
   */
  private AssetCandyRecordPresenter presenter;

  public static MineCandyFragmentRecord newInstance() {
    return new MineCandyFragmentRecord();
  }

  @Override public int getLayoutId() {
    return R.layout.frgament_mine_candy;
  }

  @Override public void initViews(View view) {
    presenter = new AssetCandyRecordPresenterImpl(this);
    getLifecycle().addObserver(presenter);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
    RecyclerDecorationBuilder.from(getContext()).withDefaults().height(3).build().attachTo(recyclerView);

    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(this);

    recordAdapter = new AssetMineCandyRecordAdapter(null);
    // Child clicks inside rows go to CandyRecordChildClickListener, which is given this fragment.
    recordAdapter.setOnItemChildClickListener(new CandyRecordChildClickListener(this));
    recyclerView.setAdapter(recordAdapter);

    View emptyView = View.inflate(getContext(), R.layout.recycler_item_asset_candy_empty, null);
    recordAdapter.setEmptyView(emptyView);
  }

  @Override public void lazyLoad() {
    presenter.loadCandyRecords();
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    if (presenter != null) {
      presenter.loadCandyRecords();
    }
  }

  /**
   * Hides the progress layout once; later calls leave it as is.
   */
  private void showDone() {
    if (progressLayout.getVisibility() == View.VISIBLE) {
      progressLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Replaces the adapter's data outright; a null or empty list shows the empty view.
   */
  @Override public void showCandies(List<TransferRecord> records) {
    showDone();
    smartRefreshLayout.finishRefresh();
    recordAdapter.setNewData(records);
  }

  @Override public void onError() {
    showDone();
    smartRefreshLayout.finishRefresh();
  }
}
