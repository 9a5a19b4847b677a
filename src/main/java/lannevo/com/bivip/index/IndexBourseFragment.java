/*
 * Paged bourse list with pull-to-refresh and load-more. The page field is shared state: onRefresh
 * resets it to 1, onLoadMore increments it, and lazyLoad starts the matching indicator and asks
 * the presenter for that page. The presenter replies through showAd or onError. Both close the
 * indicator that matches page and roll page back when a later page brings nothing.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.index.adapters.BourseAdapter;
import lannevo.com.bivip.index.presenters.BoursePresenter;
import lannevo.com.bivip.index.presenters.impl.BoursePresenterImpl;
import lannevo.com.bivip.index.view.IndexAdView;
import lannevo.com.bivip.bourse.BourseListRsp;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.views.BHClassicsFooter;

public class IndexBourseFragment extends BaseLazyFragment implements OnRefreshLoadMoreListener, IndexAdView{

    @BindView(R.id.recyclerBourse)
    RecyclerView recyclerBourse;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BourseAdapter bourseAdapter;

    private BoursePresenter presenter;

    private BHClassicsFooter footerView;

    /**
     * 1-based number of the page last requested. For example, after two load-mores page is 3, and
     * if page 3 comes back empty it drops to 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_bourse;
    }

    @Override
    public void initViews(View view) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerBourse.setLayoutManager(layoutManager);
        // true is vlayout's hasConsistItemType flag.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerBourse.setAdapter(delegateAdapter);
        presenter = new BoursePresenterImpl(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        footerView = new BHClassicsFooter(getContext());
        smartRefreshLayout.setRefreshFooter(footerView);
        // Hands the presenter to the base class once the views and listeners are set.
        bindPresenter(presenter);
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the presenter fetches the next page. An empty reply or
        // an error undoes it.
        page++;
        lazyLoad();
    }

    @Override
    public void showAd(BourseListRsp rsp) {
        // page tells which indicator is running, so the matching one is finished.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        if (page == 1) {
            // The first page clears old rows even when the reply is empty, so an empty refresh
            // leaves an empty list.
            bourseAdapter.clear();
            if (rsp.getList() == null || rsp.getList().size() == 0) {
                return;
            }
        } else {
            if (rsp.getList() == null || rsp.getList().size() == 0) {
                // Undoes the increment, so the next load-more asks for the same page number again.
                page--;
                return;
            }
        }
        bourseAdapter.addAll(rsp.getList());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Shows the refresh or load-more animation that matches the page about to be requested.
        if (page == 1) {
            smartRefreshLayout.autoRefresh();
        } else {
            smartRefreshLayout.autoLoadMore();
        }
        presenter.loadBourse(page);
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    @Override
    public void onError() {
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            // A failed later page rolls back, so a retry asks for the same page again.
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        bourseAdapter = new BourseAdapter(null);
        // From here the RecyclerView shows bourseAdapter directly in place of the DelegateAdapter
        // set in initViews.
        recyclerBourse.setAdapter(bourseAdapter);
        lazyLoad();
    }
}
