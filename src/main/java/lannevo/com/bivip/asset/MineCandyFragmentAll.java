/*
 * Lists the user's candy exchange records in a pull-to-refresh RecyclerView and reports their
 * summed value to the host activity. initViews creates the presenter and attaches it to the
 * lifecycle; lazyLoad and onRefresh then call loadAllCandy. The presenter replies with showAssets
 * or onError. Both hide the progress layout and end the refresh. Load-more is disabled, so a
 * pull-to-refresh is the only reload.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.AssetMineCandyAllAdapter;
import lannevo.com.bivip.asset.presenters.AssetAllCandyPresenter;
import lannevo.com.bivip.asset.presenters.impl.AssetAllCandyPresenterImpl;
import lannevo.com.bivip.asset.view.AssetListView;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.decoration.RecyclerDecorationBuilder;

import java.util.List;

public class MineCandyFragmentAll extends BaseLazyFragment
    implements OnRefreshListener, AssetListView {

  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.progressLayout) View progressLayout;

  AssetMineCandyAllAdapter candyAdapter;
  /**
   * Null until initViews runs. onRefresh checks for that, but lazyLoad does not, so it depends on
   * initViews having run first.
   */
  private AssetAllCandyPresenter presenter;

  public static MineCandyFragmentAll newInstance() {
    return new MineCandyFragmentAll();
  }

  @Override public int getLayoutId() {
    return R.layout.frgament_mine_candy;
  }

  @Override public void initViews(View view) {
    presenter = new AssetAllCandyPresenterImpl(this);
    getLifecycle().addObserver(presenter);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
    RecyclerDecorationBuilder.from(getContext()).withDefaults().height(3).build().attachTo(recyclerView);

    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(this);

    // Starts with no data, so the empty view set below is shown until showAssets supplies records.
    candyAdapter = new AssetMineCandyAllAdapter(null);
    candyAdapter.setOnItemChildClickListener(new CandyItemChildClickListener(this));
    recyclerView.setAdapter(candyAdapter);

    View emptyView = View.inflate(getContext(), R.layout.recycler_item_asset_candy_empty, null);
    candyAdapter.setEmptyView(emptyView);
  }

  @Override public void lazyLoad() {
    presenter.loadAllCandy();
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    if (presenter != null) {
      presenter.loadAllCandy();
    }
  }

  /**
   * Hides the progress layout the first time a result arrives; later calls find it already gone
   * and do nothing.
   */
  private void showDone() {
    if (progressLayout.getVisibility() == View.VISIBLE) {
      progressLayout.setVisibility(View.GONE);
    }
  }

  @Override public void showAssets(List<ExchangeRecord> records) {
    showDone();
    smartRefreshLayout.finishRefresh();
    candyAdapter.setNewData(records);
    // Sum of bnum / 10000 × price over all records. For example, bnum 25000 at price 2.0 adds 2.5
    // × 2.0 = 5.0. A null or empty list leaves 0.0.
    double amount = 0.0;
    if (records != null && records.size() > 0) {
      for (int i = 0; i < records.size(); i++) {
        ExchangeRecord record = records.get(i);
        amount += record.getBnum() / 10000.0 * record.getPrice();
      }
    }
    // The total is passed on only when hosted by AssetMineCandyActivity; under any other host it
    // is dropped.
    if (getActivity() instanceof AssetMineCandyActivity) {
      ((AssetMineCandyActivity) getActivity()).showCandyValue(amount);
    }
  }

  @Override public void onError() {
    showDone();
    smartRefreshLayout.finishRefresh();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
