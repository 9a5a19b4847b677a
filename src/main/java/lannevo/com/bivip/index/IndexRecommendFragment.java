/*
 * Builds the home recommendation screen as a stack of section adapters inside one DelegateAdapter
 * on a VirtualLayoutManager. It loads that stack through an IndexPresenter and keeps app rows in
 * step with download callbacks. initViews wires the list, presenter and EventBus and starts a
 * load, and initData shows a progress row until results or an error arrive. onError replaces
 * everything with an empty row whose tap clears the list, shows progress again and reloads;
 * pull-to-refresh and the Banner and Bank events reload as well. The pendingRefresh flag holds
 * back the red packet dialog until onResume clears it.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.data.empty.EmptyRsp;
import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.event.Banner;
import lannevo.com.bivip.event.Bank;
import lannevo.com.bivip.index.adapters.AppAdapter;
import lannevo.com.bivip.index.adapters.BannerAdapter;
import lannevo.com.bivip.index.adapters.EventBannerAdapter;
import lannevo.com.bivip.index.adapters.ExchangeViewPageAdapter;
import lannevo.com.bivip.index.adapters.IndexRecommendLabelAdapter;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.index.presenters.IndexPresenter;
import lannevo.com.bivip.index.presenters.impl.IndexPresenterImpl;
import lannevo.com.bivip.index.view.IndexRecommendView;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ImageAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.share.dialog.DialogRedPacketRain;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.PrefsUtils;
import lannevo.com.bivip.utils.file.AppDownloadManage;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexRecommendFragment extends BaseLazyFragment implements OnRefreshListener,
    IndexRecommendView, BaseListAdapter.OnItemChildClickListener,
    AppDownloadManage.DownloadStatusListener {

  /**
   * Holds every section in the order added, so the order of the add methods below is the on-screen
   * order.
   */
  DelegateAdapter delegateAdapter;
  @BindView(R.id.recycleView)
  RecyclerView recycleView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;
  ExchangeViewPageAdapter exchangeAdapter;
  AppAdapter appAdapter;
  ProjectAdapter projectAdapter;
  BannerAdapter bannerAdapter;
  EventBannerAdapter eventBannerAdapter;
  private IndexPresenter presenter;
  @BindView(R.id.ivSearch)
  ImageView ivSearch;
  AppDownloadManage downloadManager;
  private ProgressAdapter progressAdapter;
  EmptyAdapter emptyAdapter;
  /**
   * While true, showRedPacketRain returns early; onResume resets it and then retries the dialog.
   */
  private boolean pendingRefresh;
  /**
   * showRedPacketRain does nothing while this is null.
   */
  EmptyRsp redPacketInfo;
  private DialogRedPacketRain redPacketDialog;
  @BindView(R.id.space)
  View space;

  /**
   * Adds the exchange section with no data yet; the adapter is kept in a field so its content can
   * be filled later.
   */
  void showDone() {
    exchangeAdapter = new ExchangeViewPageAdapter(null);
    delegateAdapter.addAdapter(exchangeAdapter);
  }

  /**
   * Adds a label row followed by the app list; the label's item click and the app rows' child
   * clicks go to listeners that hold this fragment.
   */
  void addAppSection() {
    IndexRecommendLabelAdapter appLabelAdapter = new IndexRecommendLabelAdapter(
        getResources().getString(R.string.index_recommend_app_label)
    );
    appLabelAdapter.setOnItemClickListener(new IndexMoreAppClickListener(this));
    delegateAdapter.addAdapter(appLabelAdapter);
    appAdapter = new AppAdapter(null);
    appAdapter.setOnItemChildClickListener(new IndexRecommendChildClickListener(this));
    delegateAdapter.addAdapter(appAdapter);
  }


  /**
   * Adds a label row and a project list limited in length; tapping a project goes to a detail
   * listener that holds this fragment.
   */
  void addProjectSection() {
    IndexRecommendLabelAdapter projectLabelAdapter = new IndexRecommendLabelAdapter(
        getResources().getString(R.string.index_recommend_project_label)
    );
    projectLabelAdapter.setOnItemClickListener(new IndexRecommendEventClickListener(this));
    delegateAdapter.addAdapter(projectLabelAdapter);
    projectAdapter = new ProjectAdapter(null);
    projectAdapter.setLimited(true);
    projectAdapter.setOnItemClickListener(new IndexRecommendDetailClickListener(this));
    delegateAdapter.addAdapter(projectAdapter);
  }

  void addEventSection() {
    IndexRecommendLabelAdapter eventLabelAdapter = new IndexRecommendLabelAdapter(
        getResources().getString(R.string.index_recommend_event_label)
    );
    eventLabelAdapter.setOnItemClickListener(new IndexRecommendRefreshClickListener(this));
    delegateAdapter.addAdapter(eventLabelAdapter);
    eventBannerAdapter = new EventBannerAdapter(
        null);
    delegateAdapter.addAdapter(eventBannerAdapter);
  }

  void addBannerSection() {
    bannerAdapter = new BannerAdapter(new ArrayList<>());
    delegateAdapter.addAdapter(bannerAdapter);
  }


  /**
   * Adds a fixed image row 100dp tall whose tap goes to a vote listener holding this fragment.
   */
  void addVoteBanner() {
    ImageAdapter adapter = new ImageAdapter(R.drawable.ic_project_vote_banner,
        DisplayUtils.dpToPx(100.0F));
    adapter.setOnItemClickListener(new IndexRecommendVoteClickListener(this));
    delegateAdapter.addAdapter(adapter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_index_recommend;
  }

  @Override
  public void onStatusChanged(int position, int state) {
    // position indexes appAdapter's items; state 3 is handled as installed and state 2 as
    // downloaded, and any other state only updates the row.
    appAdapter.getItems().get(position).setState(state);
    if (state == 3) {
      TrackingEvents
          .trackAppInstalled(getContext(), appAdapter.getItems().get(position).getAppName());
      // The item's version field holds the downloaded APK path (set in the state 2 branch), so the
      // file is removed once the app is installed.
      String apk = appAdapter.getItems().get(position).getVersion();
      if (!TextUtils.isEmpty(apk)) {
        File file = new File(apk);
        if (file.exists()) {
          file.delete();
        }
      }
    } else if (state == 2) {
      TrackingEvents.trackAppDownloadSucceeded(getContext(),
          appAdapter.getItems().get(position).getAppName());
      // Stores the path found for the downloaded APK so the install branch can delete it later.
      appAdapter.getItems().get(position)
          .setVersion(AppDownloadManage.findDownloadedApk(appAdapter.getItems().get(position)));
    }
    appAdapter.notifyDataSetChanged();
  }

  @Override
  public void initViews(View rootView) {
    // Pads the top spacer by the status bar height so the content starts below the status bar.
    ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
    layoutParams.height = DisplayUtils.getStatusBarHeight();
    space.setLayoutParams(layoutParams);
    downloadManager = new AppDownloadManage(getActivity(), this);
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
    recycleView.setLayoutManager(layoutManager);
    recycleView.setHasFixedSize(true);
    delegateAdapter = new DelegateAdapter(layoutManager, false);
    recycleView.setAdapter(delegateAdapter);
    presenter = new IndexPresenterImpl(this);
    bindPresenter(presenter);
    // Registered here and unregistered in onDestroyView, so events reach the fragment only while
    // its views exist.
    EventBus.getDefault().register(this);
    lazyLoad();
  }

  @Override
  public void showRecommend(HomeData home) {
    // The presenter can answer after the fragment has left its activity; the result is then
    // dropped.
    if (getActivity() == null) {
      return;
    }
    // The presenter callback may arrive off the main thread, so adapter changes are posted to the
    // UI thread.
    getActivity().runOnUiThread(new IndexRecommendDataRunnable(this, home));
  }

  @Override
  public void onChildClick(BaseListAdapter adapter, View view, int position) {
    // Only emptyAdapter, added in onError, has this fragment as its child click listener, so this
    // is the retry path: remove all sections, show a progress row and load again.
    delegateAdapter.clear();
    delegateAdapter.notifyDataSetChanged();
    progressAdapter = new ProgressAdapter();
    delegateAdapter.addAdapter(progressAdapter);
    lazyLoad();
  }


  // Shows the red packet rain dialog at most once per day.
  public void showRedPacketRain(boolean isShow) {
    FragmentActivity activity = getActivity();
    // Held back while MainActivity's update dialog is on screen, so the two dialogs never show
    // together.
    if (activity != null && activity instanceof MainActivity
        && ((MainActivity) activity).isUpdateDialogShowing()) {
      return;
    }
    if (redPacketInfo != null) {
      if (pendingRefresh) {
        return;
      }
      if (isShow) {
        // The "today" preference keeps the date of the last showing in yyyy-MM-dd form; the
        // default is used when nothing has been stored yet.
        String oldDate = PrefsUtils.getString("today", "2018-07-31");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        Date date = new Date();
        String newDate = sdf.format(date);
        // A dialog that is already showing is never replaced by a second one.
        if (redPacketDialog != null && redPacketDialog.isShowing()) {
          return;
        }
        try {
          if (DateUtils.isDateChanged(oldDate, newDate)) {
            // The new date is saved before showing, so a later call on the same day finds no date
            // change and skips.
            PrefsUtils.putString2("today", newDate);
            redPacketDialog = new DialogRedPacketRain(getActivity());
            redPacketDialog.show();
          }
        } catch (ParseException p) {
          // If DateUtils cannot parse a date, no dialog is shown and nothing is stored.
          p.printStackTrace();
        }
      }
    }
  }

  @Override
  public void lazyLoad() {
    // presenter is created in initViews; calls made before that point load nothing.
    if (presenter != null) {
      presenter.loadIndex();
    }
  }

  @Override
  public void onProgressChanged(int position, int progress) {
    appAdapter.getItems().get(position).setState(1);
    // The download progress is stored in the item's sort-order field with state 1, and the adapter
    // redraws from those values.
    appAdapter.getItems().get(position).setSortOrder(progress);
    appAdapter.notifyDataSetChanged();
  }


  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Pull-to-refresh reloads the whole index; onError stops the spinner on failure.
    lazyLoad();
  }

  public void setPendingRefresh(boolean pendingRefresh) {
    this.pendingRefresh = pendingRefresh;
  }

  @Override
  public void onError() {
    // Stops the refresh spinner, drops all sections and leaves a single empty row whose tap
    // retries through onChildClick.
    smartRefreshLayout.finishRefresh();
    delegateAdapter.clear();
    delegateAdapter.notifyDataSetChanged();
    emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
    emptyAdapter.setOnItemChildClickListener(this);
    delegateAdapter.addAdapter(emptyAdapter);
  }

  @Override
  public void initData() {
    // Only pull-to-refresh is enabled. The progress row stays until the sections are rebuilt or
    // onError clears the list.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(this);
    progressAdapter = new ProgressAdapter();
    delegateAdapter.addAdapter(progressAdapter);
  }

  @OnClick(R.id.ivSearch)
  public void onClick(View view) {
    if (view.getId() == R.id.ivSearch) {
      StatTracker.trackHomeSearchClick(getContext());
      startActivity(new Intent(getContext(), SearchActivity.class));
      // The entry animation is run only when the host is MainActivity.
      if (getActivity() instanceof MainActivity) {
        ((MainActivity) getActivity()).animateEnterFromBottom();
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 每次更新数据
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditorExchangeEvent(Banner event) {
    lazyLoad();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag is cleared before the call because showRedPacketRain returns early while it is
    // still true.
    if (pendingRefresh) {
      pendingRefresh = false;
      if (redPacketDialog == null || !redPacketDialog.isShowing()) {
        showRedPacketRain(ConfigManager.isOptionSixEnabled());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateAppEvent(Bank event) {
    // MoreAppFragment posts Bank after a download finishes or an app installs, so the home list
    // reloads to show the new status.
    lazyLoad();
  }
}
