/*
 * Shows the paged list of activities in the information section. Data comes from an
 * EventPresenter. lazyLoad sends a request for the current page, and the presenter answers through
 * showEvents or onError. Those methods end the pull gesture and swap adapters inside one
 * DelegateAdapter: a progress row, an empty state with a retry, or the EventAdapter list. The page
 * field is shared by request and response. It is raised before a load-more and lowered again when
 * that page fails or comes back empty. initViews must run before initData, because it creates the
 * DelegateAdapter that both use.
 */
package lannevo.com.bivip.information;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.message.NoticeListResponse;
import lannevo.com.bivip.information.adapters.EventAdapter;
import lannevo.com.bivip.information.presenters.EventPresenter;
import lannevo.com.bivip.information.presenters.impl.EventPresenterImpl;
import lannevo.com.bivip.information.view.EventListView;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;

/**
 * 内容： 资讯：活动
 */

public class EventFragment extends BaseLazyFragment implements OnRefreshLoadMoreListener, EventListView, BaseListAdapter.OnItemChildClickListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerMessage)
    RecyclerView recyclerView;

    private DelegateAdapter delegateAdapter;
    /**
     * Package-private so EventItemClickListener can read the items. It is set to null while the
     * empty state is shown.
     */
    EventAdapter eventAdapter;
    private ProgressAdapter progressAdapter;
    private EmptyAdapter emptyAdapter;

    private EventPresenter presenter;
    /**
     * Page numbers start at 1. Page 1 means a full refresh, and any higher value means appending
     * the next page.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initViews(View view) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more turned off, the next page is requested only by an explicit pull-up
        // gesture.
        smartRefreshLayout.setEnableAutoLoadMore(false);

        presenter = new EventPresenterImpl(this);
        bindPresenter(presenter);
    }

    // load more
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The empty state has no list to extend; its retry or a pull to refresh loads page 1.
        if (eventAdapter == null) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // The page is raised before the request because showEvents and onError read it to choose
        // between refresh and append. For example, 1 becomes 2, and a failed page 2 goes back to
        // 1.
        page++;
        lazyLoad();
    }

    @Override
    public void showEvents(NoticeListResponse response) {
        // The gesture that started the request is finished first, so the spinner stops on every
        // branch below.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        // hide progress adapter loading view
        if (progressAdapter != null) {
            // The progress row is always the first adapter when present, because initData adds it
            // before the list and onChildClick adds it after clearing. removeFirstAdapter
            // therefore takes out only that row.
            delegateAdapter.removeFirstAdapter();
            delegateAdapter.notifyDataSetChanged();
            progressAdapter = null;
        }

        // set load more footer state
        if (page == 1) {
            if (response.getItems() == null || response.getItems().size() == 0) {
                // show empty state adapter
                showEmptyState();
                return;
            }
        } else {
            if (response.getItems() == null || response.getItems().size() == 0) {
                // An empty later page rolls the page back and marks the footer as having no more
                // data. finishLoadMore is called with no delay, success set, and no-more-data set.
                page--;
                smartRefreshLayout.setNoMoreData(true);
                smartRefreshLayout.finishLoadMore(0, true, true);
                return;
            }
        }

        if (page == 1) {
            // emptyAdapter is never reset to null. Once an empty state has been shown, every later
            // page-1 result clears the DelegateAdapter and builds a new EventAdapter before
            // filling it.
            if (emptyAdapter != null) {

                delegateAdapter.clear();
                delegateAdapter.notifyDataSetChanged();

                // add event adapter
                showDone();
            }
            // replaceAll drops the old items on a refresh, while addAll appends a later page.
            eventAdapter.replaceAll(response.getItems());
        } else {
            eventAdapter.addAll(response.getItems());
        }
    }


    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        // Acts as the retry for the EmptyAdapter, which registers this fragment in showEmptyState.
        // It shows only a progress row and reloads the current page, which is still 1 in the empty
        // state. showEvents then rebuilds the list.
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        progressAdapter = new ProgressAdapter();
        delegateAdapter.addAdapter(progressAdapter);

        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        presenter.loadEvents(page);
    }

    // pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    @Override
    public void onError() {
        // A failed first page shows the empty state with retry. A failed later page only undoes
        // the increment from onLoadMore.
        if (page == 1) {
            showEmptyState();
            smartRefreshLayout.finishRefresh();
        } else {
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // show loading state
        progressAdapter = new ProgressAdapter();
        // The progress row sits above an empty EventAdapter, so the list adapter already exists
        // when the first response arrives.
        delegateAdapter.addAdapter(progressAdapter);

        // add event adapter
        showDone();
    }

    //-----------------------------------------------
    private void showEmptyState() {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        // Setting this to null makes onLoadMore ignore pull-ups until a refresh or retry rebuilds
        // the list.
        eventAdapter = null;
        emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
        emptyAdapter.setOnItemChildClickListener(this);
        // Inserted at index 0.
        delegateAdapter.addAdapter(0, emptyAdapter);
    }

    private void showDone() {
        // Starts with no items. showEvents fills it through replaceAll or addAll.
        eventAdapter = new EventAdapter(null);
        eventAdapter.setOnItemClickListener(new EventItemClickListener(this));
        delegateAdapter.addAdapter(eventAdapter);
    }
    //----- END -----
}
