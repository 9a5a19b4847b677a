/*
 * Shows the full result list for one search category. start packs an action code and the keyword
 * into the intent; initData reads them, shows a progress row, sets the title and calls the
 * presenter method for that code. The presenter answers through one of the show*List callbacks.
 * Each callback clears the list, which also removes the progress row, and adds a single result
 * adapter when its list is non-empty. App rows can start downloads, which are reported back
 * through onProgressChanged and onStatusChanged.
 */
package lannevo.com.bivip.index;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.index.adapters.MoreAppListAdapter;
import lannevo.com.bivip.index.adapters.ProjectAdapter;
import lannevo.com.bivip.index.adapters.SearchExchangeAdapter;
import lannevo.com.bivip.index.adapters.SearchNewsAdapter;
import lannevo.com.bivip.index.presenters.SearchItemPresenter;
import lannevo.com.bivip.index.presenters.impl.SearchItemPresenterImpl;
import lannevo.com.bivip.index.view.IndexListView;
import lannevo.com.bivip.information.adapters.EventAdapter;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.share.adapters.ProgressAdapter;
import lannevo.com.bivip.utils.file.ApkUtils;
import lannevo.com.bivip.utils.file.AppDownloadManage;

import java.io.File;
import java.util.List;

public class SearchDetailActivity extends BaseUpdateActivity implements IndexListView,AppDownloadManage.DownloadStatusListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DelegateAdapter delegateAdapter;

    private ProgressAdapter progressAdapter;
    private SearchItemPresenter presenter;

    private String keyword;
    /**
     * The single %s is filled with the category name in initData.
     */
    private String titleFormat = "更多%s搜索结果";

    /**
     * action selects the category, with 256 to 260 handled in initData; data is the keyword to
     * search for.
     */
    public static void start(Context context, int action, String data) {
        Intent i = new Intent(context, SearchDetailActivity.class);
        i.putExtra("show_action", action);
        i.putExtra("show_data", data);
        context.startActivity(i);
    }

    /**
     * Unlike the combined search screen, adapters here are built with false as their second
     * argument and get no footer.
     */
    private void showExchangeResults(List<Bourse> bourses) {
        SearchExchangeAdapter adapter = new SearchExchangeAdapter(bourses, false, keyword,false);
        adapter.setOnItemClickListener(new SearchDetailExchangeClickListener(this,adapter));
        delegateAdapter.addAdapter(adapter);
    }

    private void showProjectResults(List<ProjectItem> projectItems) {
        ProjectAdapter adapter = new ProjectAdapter(projectItems, false, keyword,false);
        delegateAdapter.addAdapter(adapter);
        adapter.setOnItemClickListener(new SearchDetailProjectClickListener(this, adapter));
    }

    /**
     * Created by the first app result and reused afterwards.
     */
    AppDownloadManage downloadManager;
    /**
     * Adapter of the current app list; download callbacks index its items by position.
     */
    MoreAppListAdapter appAdapter;

    /**
     * 显示App
     *
     * @param appInfo 数据
     */
    private void showAppResults(List<AppInfo> appInfo) {
        if (downloadManager == null) {
            downloadManager = new AppDownloadManage(this, this);
        }
        List<AppInfo> infoList = ApkUtils.resolveDownloadStatus(appInfo);
        appAdapter = new MoreAppListAdapter(infoList, false, keyword,false);
        // Taps on child views of an app row go to SearchDetailChildClickListener.
        appAdapter.setOnItemChildClickListener(new SearchDetailChildClickListener(this));
        delegateAdapter.addAdapter(appAdapter);
    }

    private void showArticleResults(List<NewsInfo> newsItems) {
        SearchNewsAdapter adapter = new SearchNewsAdapter(newsItems, false, keyword,false);
        adapter.setOnItemChildClickListener(new SearchDetailNewsChildClickListener(this,adapter));
        delegateAdapter.addAdapter(adapter);
    }

    private void showActivityResults(List<EventItem> eventItems) {
        EventAdapter adapter = new EventAdapter(eventItems, false, keyword,false);
        delegateAdapter.addAdapter(adapter);
        adapter.setOnItemClickListener(new SearchDetailEventClickListener(this,adapter));
    }

    /**
     * Replaces the progress row or any results with a no-data message; only onError calls it.
     */
    private void showEmptyResult() {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();
        EmptyAdapter emptyAdapter = new EmptyAdapter(getString(R.string.no_data));
        delegateAdapter.addAdapter(emptyAdapter);
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_search_detail_list;
    }

    @Override
    public void initData() {
        // Null when the activity was started without the show_data extra.
        keyword = getIntent().getStringExtra("show_data");
        presenter = new SearchItemPresenterImpl(this);
        recyclerView.setVisibility(View.VISIBLE);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        // The progress row stays until a show*List callback or onError clears the list.
        progressAdapter = new ProgressAdapter();
        delegateAdapter.addAdapter(progressAdapter);
        // A missing action defaults to 256. The codes are 256 exchanges, 257 projects, 258 apps,
        // 259 articles and 260 activities; any other value sets no title, starts no search and
        // leaves the progress row showing.
        switch (getIntent().getIntExtra("show_action", 256)) {
            case 256:
                tvTitle.setText(String.format(titleFormat, getString(R.string.exchange)));
                presenter.searchQuotes(keyword);
                break;
            case 257:
                tvTitle.setText(String.format(titleFormat, getString(R.string.main_tab_project)));
                presenter.searchFunds(keyword);
                break;
            case 258:
                tvTitle.setText(String.format(titleFormat, getString(R.string.index_tab_app)));
                presenter.searchBonds(keyword);
                break;
            case 259:
                tvTitle.setText(String.format(titleFormat, getString(R.string.index_search_article)));
                presenter.searchIndices(keyword);
                break;
            case 260:
                tvTitle.setText(String.format(titleFormat, getString(R.string.index_tab_activity)));
                presenter.searchFutures(keyword);
                break;
        }
    }

    /**
     * Same status handling as on the combined screen, but positions index appAdapter directly:
     * state 2 stores the downloaded APK path in the item's version field, and state 3 deletes that
     * file.
     */
    @Override
    public void onStatusChanged(int position, int i) {
        if (appAdapter != null) {
            appAdapter.getItems().get(position).setState(i);
            if(i == 3){
                TrackingEvents.trackAppInstalled(this, appAdapter.getItems().get(position).getAppName());
                String tmpPath = appAdapter.getItems().get(position).getVersion();//文件路径
                if(!TextUtils.isEmpty(tmpPath)){
                    File file = new File(tmpPath);
                    if(file.exists()){
                        file.delete();
                    }
                }
            }else  if(i == 2){
                TrackingEvents.trackAppDownloadSucceeded(this, appAdapter.getItems().get(position).getAppName());
                appAdapter.getItems().get(position).setVersion(AppDownloadManage.findDownloadedApk(appAdapter.getItems().get(position)));
            }
            appAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the exchange results. A null or empty list leaves the list blank, without the
     * no-data message.
     */
    @Override
    public void showEventList(List<Bourse> bourses) {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        if (bourses != null && bourses.size() > 0) {
            showExchangeResults(bourses);
        }
    }

    /**
     * Marks the row as downloading (state 1) and keeps the progress number in sortOrder; an
     * out-of-range position makes get throw.
     */
    @Override
    public void onProgressChanged(int position, int i) {
        if (appAdapter != null) {
            appAdapter.getItems().get(position).setState(1);
            appAdapter.getItems().get(position).setSortOrder(i);
            appAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Receives the project results and follows the same clearing rule.
     */
    @Override
    public void showExchangeList(List<ProjectItem> projectItems) {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        if (projectItems != null && projectItems.size() > 0) {
            showProjectResults(projectItems);
        }
    }

    /**
     * Receives the app results; because this replaces appAdapter, later download callbacks index
     * the new list.
     */
    @Override
    public void showLabelList(List<AppInfo> appInfo) {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        if (appInfo != null && appInfo.size() > 0) {
            showAppResults(appInfo);
        }
    }

    /**
     * Receives the activity results.
     */
    @Override
    public void showNewsList(List<EventItem> eventItems) {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        if (eventItems != null && eventItems.size() > 0) {
            showActivityResults(eventItems);
        }
    }

    /**
     * Receives the article results.
     */
    @Override
    public void showTopicList(List<NewsInfo> newsItems) {
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        if (newsItems != null && newsItems.size() > 0) {
            showArticleResults(newsItems);
        }
    }

    /**
     * Any error replaces the progress row or the current results with the no-data view.
     */
    @Override
    public void onError() {

        showEmptyResult();
    }
}
