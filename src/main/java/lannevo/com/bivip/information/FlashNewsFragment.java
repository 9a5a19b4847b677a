/*
 * Shows the paged flash-news list with a sticky date header, backed by a MessagePresenter. It
 * follows the same request and response cycle as the activity list: lazyLoad asks for the current
 * page, and showFeeds or onError end the gesture and swap adapters inside one DelegateAdapter.
 * There are three differences. initData shows only a progress row, and the list adapter is created
 * when data first arrives. An empty later page only rolls the page back. showDone and
 * showEmptyState add and remove the sticky header decoration together with the list.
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
import lannevo.com.bivip.data.message.MessageListResponse;
import lannevo.com.bivip.information.adapters.FlashNewsAdapter;
import lannevo.com.bivip.information.presenters.MessagePresenter;
import lannevo.com.bivip.information.presenters.impl.MessagePresenterImpl;
import lannevo.com.bivip.information.view.FeedListView;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.share.decoration.StickyHeaderDecoration;

/**
 * 内容： 资讯：快讯
 */

public class FlashNewsFragment extends BaseLazyFragment implements OnRefreshLoadMoreListener, FeedListView, BaseListAdapter.OnItemChildClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerMessage)
    RecyclerView recyclerView;

    private DelegateAdapter delegateAdapter;
    /**
     * Package-private so the header callback and header view creator can read items from it. It is
     * null until the first data arrives and while the empty state is shown.
     */
    FlashNewsAdapter flashNewsAdapter;
    private ProgressAdapter progressAdapter;
    private EmptyAdapter emptyAdapter;

    private MessagePresenter presenter;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initViews(View view) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        presenter = new MessagePresenterImpl(this);
        bindPresenter(presenter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setHeaderInsetStart(0.0F);
    }

    // load more
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The empty state has no list to extend; its retry or a pull to refresh loads page 1.
        if (flashNewsAdapter == null) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        page++;
        lazyLoad();
    }

    @Override
    public void showFeeds(MessageListResponse response) {
        // hide progress adapter loading view
        if (progressAdapter != null) {
            // The progress row is the only adapter when present, since initData and onChildClick
            // each add it alone.
            delegateAdapter.removeFirstAdapter();
            delegateAdapter.notifyDataSetChanged();
            progressAdapter = null;
        }

        // set load more footer state
        if (page == 1) {
            // The refresh is finished before the items are checked, so an empty result also stops
            // the spinner.
            smartRefreshLayout.finishRefresh();
            if (response.getItems() == null || response.getItems().size() == 0) {
                // show empty state adapter
                showEmptyState();
                return;
            }
        } else {
            smartRefreshLayout.finishLoadMore();
            if (response.getItems() == null || response.getItems().size() == 0) {
                // An empty later page rolls the page back without setting a no-more-data state, so
                // the next pull-up asks for the same page again.
                page--;
                return;
            }
        }


        if (page == 1) {
            // Coming from the empty state, everything is cleared and showDone builds the list
            // again. The null check below then finds the adapter already set.
            if (emptyAdapter != null) {
                // hide empty state adapter
                delegateAdapter.clear();
                delegateAdapter.notifyDataSetChanged();

                showDone();
            }
            // After initData no list adapter exists yet, so the first successful page creates it
            // here.
            if (flashNewsAdapter == null) {
                showDone();
            }

            flashNewsAdapter.replaceAll(response.getItems());
        } else {
            flashNewsAdapter.addAll(response.getItems());
        }
    }

    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        // clear adapters
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        // add loading state
        progressAdapter = new ProgressAdapter();
        delegateAdapter.addAdapter(progressAdapter);
        delegateAdapter.notifyDataSetChanged();

        // try again
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        presenter.loadMessages(page);
    }

    // pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        lazyLoad();
    }

    @Override
    public boolean isLazyLoadDisabled() {
        return true;
    }

    @Override
    public void onError() {
        if (page == 1) {
            // A failed first page shows the empty state. A failed later page only undoes the
            // increment from onLoadMore.
            smartRefreshLayout.finishRefresh();
            showEmptyState();
        } else {
            page--;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initData() {
        // show loading state
        progressAdapter = new ProgressAdapter();
        delegateAdapter.addAdapter(progressAdapter);
    }

    //-----------------------------------------------
    private void showEmptyState() {
        // clear adapter
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        flashNewsAdapter = null;
        // remove floating header decoration
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        // add empty adapter
        emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
        emptyAdapter.setOnItemChildClickListener(this);
        delegateAdapter.addAdapter(emptyAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    private void showDone() {
        // The adapter is assigned before the decoration is attached, because both header helpers
        // read flashNewsAdapter from this fragment.
        flashNewsAdapter = new FlashNewsAdapter(null);

        StickyHeaderDecoration headerDecoration = new FlashNewsHeaderCallback(this);
        // FlashNewsHeaderCallback supplies the header text for a position, and
        // FlashNewsHeaderViewCreator inflates the header view.
        headerDecoration.setHeaderViewProvider(new FlashNewsHeaderViewCreator(this));

        delegateAdapter.addAdapter(flashNewsAdapter);
        // Removes any earlier header first, so repeated calls leave exactly one sticky header.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(headerDecoration);
    }
    //----- END -----
}
