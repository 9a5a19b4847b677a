/*
 * Shows one sortable, paged list of market quotes, either for a coin (market type 0) or for an
 * exchange, chosen from the fragment arguments. Loads go through the presenter, which calls back
 * showMarketDetail or showMarketList. Both callbacks remove the initial progress row, show an
 * empty row when the first page is empty, and otherwise append items. The page, sortType and
 * sortOrder fields are shared state: refresh and sort changes reset page to 1, while load-more
 * raises it and rolls it back when a later page comes back empty. initViews must run before
 * initData, since initData reads marketType and marketPosition.
 */
package lannevo.com.bivip.market;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.market.adapters.CoinMarketAdapter;
import lannevo.com.bivip.market.adapters.MarketAdapter;
import lannevo.com.bivip.market.presenters.MarketPresenter;
import lannevo.com.bivip.market.presenters.impl.MarketPresenterImpl;
import lannevo.com.bivip.market.view.MarketView;
import lannevo.com.bivip.model.list.ItemList;
import lannevo.com.bivip.data.market.DataRsp;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;

public class MarketListFragment extends BaseLazyFragment implements OnLoadMoreListener,
        OnRefreshListener, MarketView {

    @BindView(R.id.recyclerMarket)
    RecyclerView recyclerMarket;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_sortHourUp)
    TextView tvSortHourUp;
    @BindView(R.id.tv_sortHourDown)
    TextView tvSortHourDown;
    @BindView(R.id.tv_sortPriceUp)
    TextView tvSortPriceUp;
    @BindView(R.id.tv_sortPriceDown)
    TextView tvSortPriceDown;
    @BindView(R.id.tv_sortPerUp)
    TextView tvSortPerUp;
    @BindView(R.id.tv_sortPerDown)
    TextView tvSortPerDown;
    private int marketType; //0代币行情，1交易所行情
    private String coinId; //代币名称
    private String exchangeId; //交易所名称
    private int marketPosition; //Fragment的位置

    private int sortType = 1; //1时间2价格3涨跌幅
    /**
     * sortOrder is shared across columns, so switching columns flips the previous value instead of
     * starting fresh. For example, a first hour click turns 1 into 0 (descending), and a following
     * price click turns 0 back into 1, so the price column opens ascending.
     */
    private int sortOrder = 1; //排序顺序0递减1递增
    /**
     * Pages are 1-based. Only onRefresh and showDone reset page to 1; onLoadMore raises it, and
     * the show methods lower it again after an empty later page.
     */
    private int page = 1; //页码
    private final int pageSize = 20; //每页的条数

    private MarketPresenter presenter;
    private DelegateAdapter delegateAdapter;
    private MarketAdapter marketAdapter;
    private CoinMarketAdapter coinMarketAdapter;
    private ProgressAdapter progressAdapter;
    private EmptyAdapter emptyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_list;
    }

    @Override
    public void initViews(View parent) {
        // Arguments must be present. Only the coin or exchange id matching the market type is
        // used, and it is later case-converted, so that one must not be null.
        marketType = getArguments().getInt("market_type");
        coinId = getArguments().getString("market_coin_id");
        exchangeId = getArguments().getString("market_exchange_id");
        marketPosition = getArguments().getInt("market_position");
        // The presenter holds this fragment as its MarketView, which is how load results come back
        // to showMarketDetail and showMarketList.
        presenter = new MarketPresenterImpl(this);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-down and pull-up gestures call onRefresh and onLoadMore below, which set page and
        // reload.
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerMarket.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerMarket.setAdapter(delegateAdapter);

        // The empty row is created now but added only when a first page comes back empty.
        emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
        progressAdapter = new ProgressAdapter();

        // The progress row is added first so that removeFirstAdapter in the show methods removes
        // exactly this row.
        delegateAdapter.addAdapter(progressAdapter);
        // Only the adapter for this market type is created and the other field stays null; each
        // show method touches only its own adapter.
        if(marketType == 0) {
            coinMarketAdapter = new CoinMarketAdapter(null);
            delegateAdapter.addAdapter(coinMarketAdapter);
        } else {
            marketAdapter = new MarketAdapter(null);
            delegateAdapter.addAdapter(marketAdapter);
        }
        //位于第一页的Fragment直接加载数据
        if(marketPosition == 0) lazyLoad();
    }

    @OnClick({R.id.cl_hour, R.id.cl_price, R.id.cl_per})
    public void onClick(View view) {
        int newSortType;
        // The view id picks the column; any other id returns without changing the sort or
        // reloading.
        switch (view.getId()) {
            case R.id.cl_hour: newSortType = 1; break;
            case R.id.cl_price: newSortType = 2; break;
            case R.id.cl_per: newSortType = 3; break;
            default: return;
        }
        sortType = newSortType;
        showDone();
    }

    //切换当前排序列的顺序并从第一页重新加载
    private void showDone() {
        // Each case flips sortOrder and lights the down arrow for 0 or the up arrow for 1 in the
        // chosen column. It then greys all four arrows of the other two columns, so only one arrow
        // is highlighted.
        switch (sortType) {
            case 1:
                if(sortOrder == 1) {
                    sortOrder = 0;
                    tvSortHourUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                    tvSortHourDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else {
                    sortOrder = 1;
                    tvSortHourUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    tvSortHourDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                }
                tvSortPriceUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPriceDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPerUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPerDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                break;
            case 2:
                if(sortOrder == 1) {
                    sortOrder = 0;
                    tvSortPriceUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                    tvSortPriceDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else {
                    sortOrder = 1;
                    tvSortPriceUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    tvSortPriceDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                }
                tvSortHourUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortHourDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPerUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPerDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                break;
            case 3:
                if (sortOrder == 1) {
                    sortOrder = 0;
                    tvSortPerUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                    tvSortPerDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else {
                    sortOrder = 1;
                    tvSortPerUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    tvSortPerDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                }
                tvSortHourUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortHourDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPriceUp.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                tvSortPriceDown.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPlaceholder));
                break;
        }
        // Resetting page to 1 and scrolling to the top make the reload replace the list rather
        // than append to it, because the show methods clear items only when page is 1.
        page = 1;
        recyclerMarket.scrollToPosition(0);
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // super.lazyLoad runs first; the market type then picks which presenter call is made with
        // the current page and sort state.
        super.lazyLoad();
        if(marketType == 0) {
            loadCoinMarket();
        } else loadExchangeMarket();
    }

    //加载代币的市场行情
    private void loadCoinMarket() {
        // The coin id is sent upper-cased.
        presenter.loadMarketDetail(coinId.toUpperCase(), page, pageSize, sortType, sortOrder);
    }

    //加载交易所的市场行情
    private void loadExchangeMarket() {
        // The exchange id is sent lower-cased.
        presenter.loadMarketList(exchangeId.toLowerCase(), page, pageSize, sortType, sortOrder);
    }

    @Override
    public void showMarketDetail(DataRsp rsp) {
        // progressAdapter is set to null after its first removal, so the progress row is removed
        // only on the first response.
        if(progressAdapter != null) {
            delegateAdapter.removeFirstAdapter();
            delegateAdapter.notifyDataSetChanged();
            progressAdapter = null;
        }
        // The empty row is taken out on every response and added back only below, so a non-empty
        // result replaces it.
        delegateAdapter.removeAdapter(emptyAdapter);

        // Both loading indicators are finished, whichever gesture started this load.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list, and a null or empty result shows the empty row. A later empty
        // page means there is no more data, so page steps back. For example, page 3 returning
        // nothing goes back to 2, and the next load-more asks for 3 again.
        if(page == 1) {
            coinMarketAdapter.clearItems();
            if (rsp.getData() == null || rsp.getData().size() == 0) {
                delegateAdapter.addAdapter(emptyAdapter);
                return;
            }
        } else {
            if (rsp.getData() == null || rsp.getData().size() == 0) {
                page--;
                return;
            }
        }
        // This line is reached only with a non-empty list, which is appended after the existing
        // items.
        coinMarketAdapter.addItems(rsp.getData());
    }

    @Override
    public void showMarketList(ItemList rsp) {
        // Same flow as showMarketDetail, using the exchange adapter and getItems.
        if(progressAdapter != null) {
            delegateAdapter.removeFirstAdapter();
            delegateAdapter.notifyDataSetChanged();
            progressAdapter = null;
        }
        delegateAdapter.removeAdapter(emptyAdapter);

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(page == 1) {
            marketAdapter.clearItems();
            if (rsp.getItems() == null || rsp.getItems().size() == 0) {
                delegateAdapter.addAdapter(emptyAdapter);
                return;
            }
        } else {
            if (rsp.getItems() == null || rsp.getItems().size() == 0) {
                page--;
                return;
            }
        }
        marketAdapter.addItems(rsp.getItems());
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloading from page 1 makes the show method clear the current items when the result
        // arrives.
        page = 1;
        lazyLoad();
    }

    //上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If this page comes back empty, the show method undoes this increment.
        page++;
        lazyLoad();
    }
}
