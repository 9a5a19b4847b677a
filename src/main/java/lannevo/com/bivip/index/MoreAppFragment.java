/*
 * Lists the apps of one category with pull-to-refresh and paged load-more, fed by
 * MoreAppListPresenter, while a download manager reports progress and status for each row.
 * newInstance stores the category id and an optional preloaded list in the arguments. initData
 * either shows that list at once and marks the fragment loaded, or shows a progress row and waits
 * for lazyLoad. showNews and onError adjust page and swap the progress, empty and list adapters. A
 * finished download or install posts a Bank event so other screens reload.
 */
package lannevo.com.bivip.index;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.app.AppListResponse;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.event.Bank;
import lannevo.com.bivip.index.adapters.MoreAppListAdapter;
import lannevo.com.bivip.index.presenters.MoreAppListPresenter;
import lannevo.com.bivip.index.presenters.impl.MoreAppListPresenterImpl;
import lannevo.com.bivip.index.view.IndexNewsView;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.utils.LogUtils;
import lannevo.com.bivip.utils.file.ApkUtils;
import lannevo.com.bivip.utils.file.AppDownloadManage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreAppFragment extends BaseLazyFragment implements
    OnRefreshLoadMoreListener, IndexNewsView, BaseListAdapter.OnItemChildClickListener,

    AppDownloadManage.DownloadStatusListener {

  private DelegateAdapter delegateAdapter;

  MoreAppListAdapter listAdapter;
  @BindView(R.id.recycleView)
  RecyclerView recycleView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  private MoreAppListPresenter presenter;
  private ProgressAdapter progressAdapter;
  private EmptyAdapter emptyAdapter;
  private String moreId;
  /**
   * Page numbers start at 1; load-more adds one before the request, and an empty or failed
   * response takes it back.
   */
  private int page = 1;
  AppDownloadManage downloadManager;


  public static MoreAppFragment newInstance(String id, List<AppInfo> list) {
    MoreAppFragment fragment = new MoreAppFragment();
    Bundle bundle = new Bundle();
    bundle.putString("more_id", id);
    // The list is passed through resolveDownloadStatus before being stored, and may be null for
    // categories with no preloaded apps.
    bundle.putParcelableArrayList("more_apps", (ArrayList<? extends Parcelable>) ApkUtils
        .resolveDownloadStatus(list));
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public int getLayoutId() {
    return R.layout.fragment_more_app;
  }

  @Override
  public void onStatusChanged(int position, int state) {
    // position indexes listAdapter's items; state 3 is handled as installed and state 2 as
    // downloaded, and both post Bank so IndexRecommendFragment reloads.
    AppInfo appInfo = listAdapter.getItems().get(position);
    appInfo.setState(state);
    if (state == 3) {
      LogUtils.debugTagged("appname", "onStatusChange: " + appInfo.getAppName());
      TrackingEvents.trackAppInstalled(getContext(), appInfo.getAppName());
      // The version field holds the downloaded APK path set in the state 2 branch, so the file is
      // deleted once the app is installed.
      String apk = appInfo.getVersion();
      if (!TextUtils.isEmpty(apk)) {
        File file = new File(apk);
        if (file.exists()) {
          file.delete();
        }
      }
      EventBus.getDefault().post(new Bank());
    } else if (state == 2) {
      TrackingEvents.trackAppDownloadSucceeded(getContext(), appInfo.getAppName());
      appInfo.setVersion(AppDownloadManage.findDownloadedApk(appInfo));
      EventBus.getDefault().post(new Bank());
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  public void initViews(View rootView) {
    downloadManager = new AppDownloadManage(getActivity(), this);
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
    recycleView.setLayoutManager(layoutManager);
    delegateAdapter = new DelegateAdapter(layoutManager, false);
    recycleView.setAdapter(delegateAdapter);
    presenter = new MoreAppListPresenterImpl(this);
    bindPresenter(presenter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
  }


  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    page++;
    lazyLoad();
  }

  @Override
  public void showNews(AppListResponse news) {
    if (progressAdapter != null) {
      // A non-null progressAdapter means initData added it as the only and first adapter, so
      // removing the first adapter removes the progress row.
      delegateAdapter.removeFirstAdapter();
      delegateAdapter.notifyDataSetChanged();
      progressAdapter = null;
    }
    // Clears an empty view left by an earlier error before new results are shown.
    delegateAdapter.removeAdapter(emptyAdapter);
    smartRefreshLayout.finishLoadMore();
    smartRefreshLayout.finishRefresh();
    if (news == null || news.getItems() == null || news.getItems().size() == 0) {
      // Nothing more to load: step the page back
      if (page != 1) {
        page--;
        // Marks the footer as having no more data after a short delay; for example, an empty page
        // 3 sets page back to 2 and stops further load-more prompts.
        smartRefreshLayout.finishLoadMore(200, true, true);
      }
      return;
    }
    List<AppInfo> infos = ApkUtils.resolveDownloadStatus(news.getItems());

    // The first non-empty result fills the list and attaches its adapter. After that, page 1
    // replaces the rows (for example on refresh) and later pages append.
    if (listAdapter.getItemCount() == 0) {
      listAdapter.replaceAll(infos);
      delegateAdapter.addAdapter(listAdapter);
      return;
    }
    if (page == 1) {
      listAdapter.clear();
    }
    listAdapter.addAll(infos);
  }

  @Override
  public void onChildClick(BaseListAdapter adapter, View view, int position) {
    // Only emptyAdapter has this fragment as its child listener, so a tap on the empty view
    // retries the current page.
    lazyLoad();
  }

  @Override
  public void lazyLoad() {
    // moreId comes from the arguments read in initData, so this must not run before initData.
    presenter.loadMoreAppList(page, moreId);
  }

  @Override
  public void onProgressChanged(int position, int progress) {
    // The download progress is stored in the item's sort-order field with state 1, and the list
    // redraws from those values.
    listAdapter.getItems().get(position).setState(1);
    listAdapter.getItems().get(position).setSortOrder(progress);
    listAdapter.notifyDataSetChanged();
  }


  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    lazyLoad();
  }

  @Override
  public void onError() {
    // A failed load-more steps the page back so the next load-more asks for it again.
    if (page != 1) {
      page--;
    }
    smartRefreshLayout.finishLoadMore();
    smartRefreshLayout.finishRefresh();
    // A failed first load swaps the progress row for the empty view, whose tap retries.
    if (progressAdapter != null) {
      delegateAdapter.removeAdapter(progressAdapter);
      progressAdapter = null;
      // emptyAdapter is created in initData in the same branch as progressAdapter, so it is set
      // whenever this block runs.
      delegateAdapter.addAdapter(emptyAdapter);
    }
  }

  @Override
  public void initData() {

    List<AppInfo> list = null;
    // Without arguments the category id stays null and the fragment starts from the progress row.
    if (getArguments() != null) {
      list = getArguments().getParcelableArrayList("more_apps");
      moreId = getArguments().getString("more_id");
    }
    listAdapter = new MoreAppListAdapter(null);
    listAdapter.setOnItemChildClickListener(new MoreAppChildClickListener(this));
    if (list == null || list.size() == 0) {
      emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
      emptyAdapter.setOnItemChildClickListener(this);
      progressAdapter = new ProgressAdapter();
      delegateAdapter.addAdapter(progressAdapter);
    } else {
      // Sets the base class's loaded flag because the preloaded list is already on screen.
      loaded = true;
      // Download status is worked out again as the list is displayed, and the adapter is attached
      // straight away with these rows.
      listAdapter.addAll(ApkUtils.resolveDownloadStatus(list));
      delegateAdapter.addAdapter(listAdapter);
    }
  }
}
