/*
 * Runs the combined search screen: the typed text becomes a keyword, the presenter searches every
 * category at once, and the reply is drawn as stacked sections in one RecyclerView. A message
 * reaching SearchHandler calls onReady, which reads the box, shows the spinner and starts
 * presenter.searchAll; showTopic or onError later hide the spinner and replace the list contents.
 * Each section is a label adapter and a result adapter, plus a footer leading to the full category
 * when there are three or more results. App rows can start downloads, and AppDownloadManage
 * reports them back through onProgressChanged and onStatusChanged, which update downloadAdapter's
 * items.
 */
package lannevo.com.bivip.index;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.homepage.HomeDataRsp;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.index.adapters.IndexSearchLabelAdapter;
import lannevo.com.bivip.index.adapters.IndexSearchNewsAllLabelAdapter;
import lannevo.com.bivip.index.adapters.MoreAppListAdapter;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.index.adapters.SearchExchangeAdapter;
import lannevo.com.bivip.index.adapters.SearchNewsAdapter;
import lannevo.com.bivip.index.presenters.SearchAllPresenter;
import lannevo.com.bivip.index.presenters.impl.SearchAllPresenterImpl;
import lannevo.com.bivip.index.view.IndexTopicView;
import lannevo.com.bivip.information.adapters.EventAdapter;
import lannevo.com.bivip.share.AnimatedFinishActivity;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.SearchInitAdapter;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.file.ApkUtils;
import lannevo.com.bivip.utils.file.AppDownloadManage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 搜索界面
 *
 */

public class SearchActivity extends AnimatedFinishActivity implements IndexTopicView,AppDownloadManage.DownloadStatusListener {
    /**
     * Created in initData; it holds the activity only weakly, and every message it handles
     * triggers onReady.
     */
    SearchHandler handler;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvClear)
    IconFontTextView tvClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.space)
    View space;
    private EmptyAdapter emptyAdapter;
    private SearchInitAdapter initAdapter;
    private DelegateAdapter delegateAdapter;
    private SearchAllPresenter presenter;
    /**
     * Text of the last search as read in onReady, untrimmed; every section adapter receives it
     * when it is built.
     */
    String keyword;
    /**
     * Created by the first reply that contains apps and reused for the rest of the activity's
     * life, so later searches keep the same download manager.
     */
    AppDownloadManage downloadManager;
    /**
     * Result adapter of the app section in the latest reply; showAppSection replaces it on every
     * call.
     */
    MoreAppListAdapter appAdapter;
    /**
     * The app list whose row started the running download or install: the positions that
     * downloadManager reports index this list, even after a new search replaced appAdapter.
     */
    MoreAppListAdapter downloadAdapter;
    /**
     * Defers a search to the main looper. The WeakReference lets a closed activity be collected
     * even while messages are still queued.
     */
    static class SearchHandler extends Handler {

        private WeakReference<SearchActivity> activity;

        private SearchHandler(SearchActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SearchActivity activity = this.activity.get();
            // A message queued before the activity was closed or collected is dropped here instead
            // of starting a search.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.onReady();
        }
    }

    /**
     * Reached through CancelClickListener; the overridden finish hides the keyboard first.
     */
    @OnClick(R.id.tvCancel)
    public void onCancel(View view) {
        finish();
    }

    @OnClick(R.id.tvClear)
    public void onClick(View view) {
        // Once the box is empty, any search response still in flight is dropped by showTopic.
        etSearch.setText("");
        hideLoading2();
        // This must come after hideLoading2, which makes the clear button visible; the box is now
        // empty, so the button is hidden again.
        tvClear.setVisibility(View.GONE);
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }

    @Override
    public void initData() {
        // Makes the status bar transparent and sizes the space view to the status bar height, so
        // the content starts below the bar instead of under it.
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this,0);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = DisplayUtils.getStatusBarHeight();
        space.setLayoutParams(layoutParams);
        handler = new SearchHandler(this);
        presenter = new SearchAllPresenterImpl(this);
        // Registering the presenter as a lifecycle observer lets it receive the activity's
        // lifecycle events.
        getLifecycle().addObserver(presenter);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // All sections go through this one DelegateAdapter, so clearing it removes every section
        // at once.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        String emptyText = getString(R.string.index_search_empty);
        // A single empty view serves both replies without results and errors; its height is 300 dp
        // converted to pixels.
        emptyAdapter = new EmptyAdapter(emptyText, 0,
                R.drawable.ic_search_empty, DisplayUtils.dpToPx(300.0F));
        emptyAdapter.setRefreshState(1);
        initAdapter = new SearchInitAdapter(getString(R.string.index_search_hint));
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Until the first reply arrives, the list shows only the hint adapter.
        showInitState();
    }

    /**
     * Clearing and notifying before adding makes the RecyclerView drop the old sections' rows
     * before the hint adapter is attached; showEmptyState and showTopic use the same sequence.
     */
    final void showInitState() {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(initAdapter);
    }

    private void showEmptyState() {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.addAdapter(emptyAdapter);
    }

    @Override
    public void showTopic(HomeDataRsp rsp) {
        // A reply that arrives after the box was emptied would otherwise overwrite the hint view.
        if(TextUtils.isEmpty(etSearch.getText().toString())){
            return;
        }
        hideLoading2();
        // Every reply rebuilds the list from scratch, appending sections in a fixed order:
        // exchanges, projects, apps, articles, activities.
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        // The empty view is added first, but the section methods still run; each one adds nothing
        // when its own list is null or empty.
        if (rsp.isEmpty()) {
            showEmptyState();
        }
        showExchangeSection(rsp.getBourses());
        showProjectSection(rsp.getProjects());
        showAppSection(rsp.getApps());
        showArticleSection(rsp.getNews());
        showActivitySection(rsp.getActives());
    }

    /**
     * Example: five exchanges give a label, a result adapter built with false as its fourth
     * argument, and an all-results footer whose click goes to SearchExchangeCategoryClickListener.
     * Two exchanges give only the label and an adapter built with true.
     */
    private void showExchangeSection(List<Bourse> bourseList) {
        if (bourseList == null || bourseList.size() == 0) return;
        IndexSearchLabelAdapter labelAdapter = new IndexSearchLabelAdapter(
                getString(R.string.exchange));
        delegateAdapter.addAdapter(labelAdapter);
        SearchExchangeAdapter usuallyAdapter;
        if (bourseList.size() >= 3) {
            usuallyAdapter = new SearchExchangeAdapter(bourseList, true, keyword,false);
            delegateAdapter.addAdapter(usuallyAdapter);
            IndexSearchNewsAllLabelAdapter allLabelAdapter = new IndexSearchNewsAllLabelAdapter(
                    getString(R.string.index_search_all));
            allLabelAdapter.setOnItemClickListener(new SearchExchangeCategoryClickListener(this));
            delegateAdapter.addAdapter(allLabelAdapter);
        } else {
            usuallyAdapter = new SearchExchangeAdapter(bourseList, true, keyword,true);
            delegateAdapter.addAdapter(usuallyAdapter);
        }
        // Row taps go to SearchExchangeClickListener, which also receives this adapter.
        usuallyAdapter.setOnItemClickListener(new SearchExchangeClickListener(this,
                usuallyAdapter));
    }

    /**
     * Same layout rule as the exchange section: a label, the results, and a footer only for three
     * or more projects.
     */
    private void showProjectSection(List<ProjectItem> projectItemList) {
        if (projectItemList == null || projectItemList.size() == 0)
            return;
        IndexSearchLabelAdapter labelAdapter = new IndexSearchLabelAdapter(
                getString(R.string.main_tab_project));
        delegateAdapter.addAdapter(labelAdapter);
        ProjectAdapter usuallyAdapter;
        if (projectItemList.size() >= 3) {
            usuallyAdapter = new ProjectAdapter(projectItemList, true, keyword,false);
            delegateAdapter.addAdapter(usuallyAdapter);
            IndexSearchNewsAllLabelAdapter allLabelAdapter = new IndexSearchNewsAllLabelAdapter(
                    getString(R.string.index_search_all));
            allLabelAdapter.setOnItemClickListener(new SearchProjectCategoryClickListener(this));
            delegateAdapter.addAdapter(allLabelAdapter);
        } else {
            usuallyAdapter = new ProjectAdapter(projectItemList, true, keyword,true);
            delegateAdapter.addAdapter(usuallyAdapter);
        }
        usuallyAdapter.setOnItemClickListener(new SearchProjectClickListener(this,
                usuallyAdapter));
    }

    /**
     * The section is built from the list returned by ApkUtils.resolveDownloadStatus, not from the
     * raw reply, and the download manager is created before any app row can be tapped.
     */
    private void showAppSection(List<AppInfo> appInfos) {
        if (appInfos == null || appInfos.size() == 0) return;
        List<AppInfo> infoList = ApkUtils.resolveDownloadStatus(appInfos);
        // The activity is passed twice; it implements DownloadStatusListener, whose callbacks are
        // onProgressChanged and onStatusChanged.
        if (downloadManager == null) {
            downloadManager = new AppDownloadManage(this, this);
        }
        IndexSearchLabelAdapter labelAdapter = new IndexSearchLabelAdapter(
                getString(R.string.index_tab_app));
        delegateAdapter.addAdapter(labelAdapter);
        if (infoList.size() >= 3) {
            // appAdapter is replaced on every search; download callbacks update downloadAdapter,
            // the list whose row started them.
            appAdapter = new MoreAppListAdapter(infoList, true, keyword,false);
            delegateAdapter.addAdapter(appAdapter);
            IndexSearchNewsAllLabelAdapter allLabelAdapter = new IndexSearchNewsAllLabelAdapter(
                    getString(R.string.index_search_all));
            allLabelAdapter.setOnItemClickListener(new SearchAppCategoryClickListener(this));
            delegateAdapter.addAdapter(allLabelAdapter);
        } else {
            appAdapter = new MoreAppListAdapter(infoList, true, keyword,true);
            delegateAdapter.addAdapter(appAdapter);
        }

        // App rows react to taps on their child views through SearchAppClickListener, not to
        // whole-row clicks.
        appAdapter.setOnItemChildClickListener(new SearchAppClickListener(this));
    }

    /**
     * Article section, with the same threshold of three results for the footer.
     */
    private void showArticleSection(List<NewsInfo> newsInfoList) {
        if (newsInfoList == null || newsInfoList.size() == 0) {
            return;
        }
        IndexSearchLabelAdapter labelAdapter = new IndexSearchLabelAdapter(
                getString(R.string.index_search_article));
        delegateAdapter.addAdapter(labelAdapter);
        SearchNewsAdapter usuallyAdapter;
        if (newsInfoList.size() >= 3) {
            usuallyAdapter = new SearchNewsAdapter(newsInfoList, true, keyword,false);
            delegateAdapter.addAdapter(usuallyAdapter);
            IndexSearchNewsAllLabelAdapter labelAllAdapter = new IndexSearchNewsAllLabelAdapter(
                    getString(R.string.index_search_all));
            labelAllAdapter.setOnItemClickListener(new SearchArticleCategoryClickListener(this));
            delegateAdapter.addAdapter(labelAllAdapter);
        } else {
            usuallyAdapter = new SearchNewsAdapter(newsInfoList, true, keyword,true);
            delegateAdapter.addAdapter(usuallyAdapter);
        }
        // Like apps, articles listen for child-view clicks; SearchNewsClickListener also receives
        // this adapter.
        usuallyAdapter.setOnItemChildClickListener(new SearchNewsClickListener(this,
                usuallyAdapter));
    }

    /**
     * Activity section, appended last; it gets a footer only for three or more events.
     */
    private void showActivitySection(List<EventItem> eventItemList) {
        if (eventItemList == null || eventItemList.size() == 0)
            return;
        IndexSearchLabelAdapter labelAdapter = new IndexSearchLabelAdapter(
                getString(R.string.index_tab_activity));
        delegateAdapter.addAdapter(labelAdapter);
        EventAdapter usuallyAdapter ;
        if (eventItemList.size() >= 3) {
            usuallyAdapter = new EventAdapter(eventItemList, true, keyword,false);
            delegateAdapter.addAdapter(usuallyAdapter);
            IndexSearchNewsAllLabelAdapter labelAllAdapter = new IndexSearchNewsAllLabelAdapter(
                    getString(R.string.index_search_all));
            labelAllAdapter.setOnItemClickListener(new SearchEventCategoryClickListener(this));
            delegateAdapter.addAdapter(labelAllAdapter);
        } else {
            usuallyAdapter = new EventAdapter(eventItemList,true,keyword,true);
            delegateAdapter.addAdapter(usuallyAdapter);
        }

        usuallyAdapter.setOnItemClickListener(new SearchEventClickListener(this,usuallyAdapter));
    }

    @Override
    public void onProgressChanged(int position, int i) {
        // position indexes the list that started the download. State 1 is set and the progress
        // value is kept in the sortOrder field.
        if (downloadAdapter != null) {
            // position must be a valid index into downloadAdapter's items, otherwise get throws
            // IndexOutOfBoundsException.
            downloadAdapter.getItems().get(position).setState(1);
            downloadAdapter.getItems().get(position).setSortOrder(i);
            downloadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed search replaces every section with the empty view and stops the spinner.
     */
    @Override
    public void onError() {
        showEmptyState();
        hideLoading2();
    }

    /**
     * Lets other classes in the package close the keyboard for the search box.
     */
    void hideKeyboard() {
        StatusBarUtils.hideKeyboard(this, new EditText[]{etSearch});
    }

    /**
     * The keyboard is hidden before super.finish so it does not stay open after this screen
     * closes.
     */
    @Override
    public void finish() {
        StatusBarUtils.hideKeyboard(this, new EditText[]{etSearch});
        super.finish();
    }

    /**
     * Cleared on every status callback from the download manager.
     */
    boolean isLoading = false;
    /**
     * Applies a download status to a row of downloadAdapter and redraws the list. State 2 marks a
     * finished download: the downloaded APK's path is looked up and stored in the item's version
     * field. State 3 marks an installed app: the file at that stored path is deleted if it still
     * exists. With no downloadAdapter, the callback only clears isLoading.
     */
    @Override
    public void onStatusChanged(int position, int i) {
        isLoading = false;
        if (downloadAdapter != null) {
            downloadAdapter.getItems().get(position).setState(i);
            if(i == 3){
                TrackingEvents.trackAppInstalled(this, downloadAdapter.getItems().get(position).getAppName());
                String tmpPath = downloadAdapter.getItems().get(position).getVersion();//文件路径
                // A null or empty path means no downloaded file was recorded, so nothing is
                // deleted.
                if(!TextUtils.isEmpty(tmpPath)){
                    File file = new File(tmpPath);
                    if(file.exists()){
                        file.delete();
                    }
                }
            }else  if(i == 2){
                TrackingEvents.trackAppDownloadSucceeded(this, downloadAdapter.getItems().get(position).getAppName());
                // From here on, the version field holds the file path that state 3 later reads and
                // deletes.
                downloadAdapter.getItems().get(position).setVersion(AppDownloadManage.findDownloadedApk(downloadAdapter.getItems().get(position)));
            }
            downloadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the loading look: the spinner is hidden and the clear button is shown.
     */
    final void hideLoading2() {
        progressBar.setVisibility(View.GONE);
        tvClear.setVisibility(View.VISIBLE);
    }

    /**
     * @see #handler
     */
    @Override
    public void onReady() {
        // The keyword is stored before the blank check, so a whitespace-only entry still
        // overwrites it; the search itself uses the text untrimmed, so " btc " is sent with its
        // spaces.
        keyword = etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        // The spinner is shown before the request; showTopic or onError hide it again.
        showLoading();
        presenter.searchAll(keyword);
        TrackingEvents.trackSearchKey(this, keyword);
    }

    /**
     * Hides the clear button while a search is pending.
     */
    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        tvClear.setVisibility(View.GONE);
    }
}
