/*
 * Shows one tab of projects as a paged list with pull to refresh and load more. The list runs on a
 * vlayout DelegateAdapter whose last adapter is swapped among a progress spinner, the project list
 * and an empty view. Every load sends page, tab position, page size and the selected filter ids to
 * ProjectListPresenterImpl, and results come back through the ProjectPresenter callbacks
 * onFilterSelected and showDone. The page counter and the loadingMore flag are shared by refresh,
 * load more, the empty view's retry and the lazy loader. Filter changes arrive as main-thread
 * EventBus SelectedIds events while the fragment is registered, from onCreate to onDestroy.
 */
package lannevo.com.bivip.project;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.data.project.ProjectsRsp;
import lannevo.com.bivip.event.SelectedIds;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.project.contract.ProjectPresenter;
import lannevo.com.bivip.project.presenters.ProjectListPresenter;
import lannevo.com.bivip.project.presenters.impl.ProjectListPresenterImpl;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectListFragment extends BaseLazyFragment implements OnRefreshLoadMoreListener, ProjectPresenter, BaseListAdapter.OnItemChildClickListener, BaseListAdapter.OnItemClickListener {

    @BindView(R.id.recyclerProject)
    RecyclerView recyclerProject;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page sent with each load. Refresh and filter changes reset it to 1, load more adds
     * one, and an empty later page takes that one back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set by refresh and load more so that lazyLoad does not add its own progress adapter while
     * the refresh header or footer is already showing; lazyLoad clears it after each request.
     */
    private boolean loadingMore;
    private int projectPosition;
    private ProjectListPresenter presenter;
    private DelegateAdapter delegateAdapter;
    private ProgressAdapter progressAdapter;
    private EmptyAdapter emptyAdapter;
    private ProjectAdapter projectAdapter;
    private String projectTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    public void initViews(View v) {
        // Both arguments must be set by the code that creates the fragment; a null getArguments()
        // would throw here.
        projectTitle = getArguments().getString("project_title");
        projectPosition = getArguments().getInt("project_position");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerProject.setLayoutManager(layoutManager); //设置整体Adapter的LayoutManager
        //设置 DelegateAdapter
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerProject.setAdapter(delegateAdapter);
        presenter = new ProjectListPresenterImpl(this);
        //刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //空数据
        emptyAdapter = new EmptyAdapter(getString(R.string.no_data_project));
        emptyAdapter.setRefreshState(2);
        // A child click in the empty view goes to onChildClick, which retries the load.
        emptyAdapter.setOnItemChildClickListener(this);
        progressAdapter = new ProgressAdapter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isLazyLoadDisabled() {
        // Only the tab titled project_title_0 opts out of lazy loading. Before initViews the title
        // is null, so this returns false.
        return getString(R.string.project_title_0).equals(projectTitle);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The empty state has no list to extend; its retry or a pull to refresh loads page 1.
        if (projectAdapter == null) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // For example, after page 2 has loaded, page becomes 3 and lazyLoad requests it without a
        // progress adapter.
        loadingMore = true;
        page++;
        lazyLoad();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = true;
        // Back to the first page, so onFilterSelected rebuilds the list adapter instead of
        // appending to it.
        page = 1;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Only a load that the refresh layout did not start, such as the first lazy load, puts a
        // progress adapter at the end.
        if (!loadingMore) {
            delegateAdapter.addAdapter(progressAdapter);
        }
        presenter.loadProjectList(page, projectPosition, pageSize, selectedIds, "");
        // Cleared right after the request, so a later lazyLoad call from the base class shows the
        // spinner again.
        loadingMore = false;
    }

    @Override
    public void onFilterSelected(final ProjectsRsp rsp) {
        // Two adapters means a progress adapter sits on top of earlier content. Dropping it first
        // leaves one adapter for the page-1 branch below to replace.
        if (delegateAdapter.getAdaptersCount() == 2) {
            delegateAdapter.removeLastAdapter();
            delegateAdapter.notifyDataSetChanged();
        }
        if (rsp != null) {
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            if (page == 1) {
                delegateAdapter.removeLastAdapter();
                // Page 1 replaces whatever adapter was last, spinner or old list, with a fresh
                // ProjectAdapter, so a refresh never appends to stale rows.
                projectAdapter = new ProjectAdapter(null);
                delegateAdapter.addAdapter(projectAdapter);
                projectAdapter.setOnItemClickListener(this);
                projectAdapter.clear();
                // An empty first page swaps the new list adapter for the empty view and stops
                // here.
                if (rsp.getList() == null || rsp.getList().size() == 0) {
                    smartRefreshLayout.finishRefresh();
                    delegateAdapter.removeLastAdapter();
                    delegateAdapter.addAdapter(emptyAdapter);
                    delegateAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                if (rsp.getList() == null || rsp.getList().size() == 0) {
                    // An empty later page undoes the increment from onLoadMore: page 3 coming back
                    // empty leaves page at 2 and keeps the current list, and the footer is marked
                    // as having no more data.
                    page--;
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(0, true, true);
                    return;
                }
            }
            projectAdapter.addAll(rsp.getList());
        } else {
            smartRefreshLayout.finishRefresh();
            delegateAdapter.removeLastAdapter();
            delegateAdapter.addAdapter(emptyAdapter);
        }
        delegateAdapter.notifyDataSetChanged();
    }


    @Override
    public void showDone() {
        // On page 1 the last adapter and any old items are dropped and the empty view is shown.
        // Later pages only mark the footer as having no more data and keep the list and the page
        // number.
        if (page == 1) {
            delegateAdapter.removeLastAdapter();
            delegateAdapter.notifyDataSetChanged();
            if (projectAdapter != null) {
                projectAdapter.clear();
            }
            smartRefreshLayout.finishRefresh();
            delegateAdapter.addAdapter(emptyAdapter);
            delegateAdapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    public void onChildClick(BaseListAdapter adapter, View view, int position) {
        // Retry from the empty view: the adapters are cleared, the progress adapter is attached,
        // and the current page is requested again with the current filter.
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.removeLastAdapter();
        delegateAdapter.addAdapter(progressAdapter);
        delegateAdapter.notifyDataSetChanged();
        presenter.loadProjectList(page, projectPosition, pageSize, selectedIds, "");
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        ProjectItem item = (ProjectItem) projectAdapter.getItems().get(position);
        // The click is tracked under the project name, then the detail page opens in
        // WebViewActivity at PROJECT_DETAIL_URL followed by the item id.
        TrackingEvents.trackProjectItemClick(getContext(), item.getProjectName());
        String url = ApiService.PROJECT_DETAIL_URL + item.getId();
        WebViewActivity.openShareContent(getContext(), url, item.getProjectName(), item.getImageUrl(), item.getDescription(), item.getId());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //region Draw Type Select
    private List<Integer> selectedIds = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawEvent(SelectedIds event) {
        List<Integer> ids = event.getIds();
        // An event whose ids match the current filter by ListUtils.isEqual is ignored, so no
        // reload happens.
        if (!ListUtils.isEqual(ids, selectedIds)) {
            selectedIds.clear();
            selectedIds.addAll(ids);
            delegateAdapter.removeLastAdapter();
            delegateAdapter.addAdapter(progressAdapter);
            delegateAdapter.notifyDataSetChanged();
            page = 1;
            // loaded comes from BaseLazyFragment. Before the first lazy load nothing is requested
            // here, and the next lazyLoad picks up the new ids.
            if (loaded) {
                presenter.loadProjectList(page, projectPosition, pageSize, selectedIds, "");
            }
        }
    }
    //endregion
}
