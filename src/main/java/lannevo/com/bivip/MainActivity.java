/*
 * Hosts the five-page main screen: a ViewPager whose fragments MainPagerAdapter creates lazily and
 * caches by position, a bottom BHTabLayout kept in step with it, and an end-side drawer of project
 * tags. Tags flow from ProjectsPresenterImpl through showResult into the items list that
 * TagFlowAdapter shares. Closing the drawer turns the chosen tags into a SelectedIds event.
 * EventBus events and the "assets" extra switch pages, and the static pendingTab carries the
 * wanted information sub-tab to page 3.
 */
package lannevo.com.bivip;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.TagFlowLayout;

import lannevo.com.bivip.account.MineFragment;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.AssetListFragment;
import lannevo.com.bivip.data.tag.ProTag;
import lannevo.com.bivip.data.tag.ProTagListRsp;
import lannevo.com.bivip.event.Category;
import lannevo.com.bivip.event.Coupon;
import lannevo.com.bivip.event.Notice;
import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.event.Region;
import lannevo.com.bivip.event.RefreshEvent;
import lannevo.com.bivip.event.SelectedIds;
import lannevo.com.bivip.event.Setting;
import lannevo.com.bivip.event.Tag;
import lannevo.com.bivip.index.IndexRecommendFragment;
import lannevo.com.bivip.information.InformationFragment;
import lannevo.com.bivip.project.ProjectsFragment;
import lannevo.com.bivip.project.adapters.TagFlowAdapter;
import lannevo.com.bivip.project.presenters.ProjectsPresenter;
import lannevo.com.bivip.project.presenters.impl.ProjectsPresenterImpl;
import lannevo.com.bivip.project.contract.ProjectDataView;
import lannevo.com.bivip.share.AdActivity;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.share.views.BHTabLayout;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主页/首页/Main
public class MainActivity extends BaseUpdateActivity implements ProjectDataView {
    @BindView(R.id.vpMain)
    ViewPager vpMain; //fragment of page
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;//侧边栏，筛选事件type
    @BindView(R.id.emptyLayout)
    ConstraintLayout emptyLayout;//加载空页面
    @BindView(R.id.drawer_left)
    DrawerLayout drawerLeft;//侧边栏
    @BindView(R.id.space)
    View space;

    @BindView(R.id.tabLayout)
    BHTabLayout tabLayout; //底部菜单

    MainPagerAdapter pagerAdapter;
    /**
     * Sub-tab that page 3 should open next, or -1 for none. The switch events set it. It is
     * consumed and reset either by getItem when it creates InformationFragment or by
     * MainPageChangeListener when page 3 is selected.
     */
    public static int pendingTab = -1;

    Context context;
    private ProjectsPresenter projectsPresenter;
    //记录所选标签的位置
    Set<Integer> selectedTags;
    //标识所选择的Tags，作为事件传播出去
    SelectedIds filterEvent;
    //记录上一个底部菜单状态
    int lastTabIndex;
    private DialogTip loginDialog;//会员登录dialog
    //集合保存所选事件
    List<Integer> selectedIndices = new ArrayList<>();
//记录所选择的ID
    List<Integer> selectedIds = new ArrayList<>();

    TagFlowAdapter projectAdapter;
    private String assetsTarget;
    //默认空list，view加载事件来填充
    List<ProTag> items = new ArrayList<>();

    //初始化viewPager适配器
    public static class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments by pager position, so getItem returns the same instance for a position instead
         * of building a new one on each call.
         */
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            // Position 3, and any index other than 0, 1, 2 and 4, takes the default branch and
            // returns the information fragment. For example, after onSwitchToNews sets pendingTab
            // to 1, a first call builds InformationFragment.newInstance(1) and resets pendingTab
            // to -1.
            switch (i) {
                case 0:
                    if (fragmentCache.get(0) == null) {
                        fragment = new IndexRecommendFragment();
                        fragmentCache.put(0, fragment);
                        return fragmentCache.get(0);
                    }
                    return fragmentCache.get(0);
                case 1:
                    if (fragmentCache.get(1) == null) {
                        fragment = new ProjectsFragment();
                        fragmentCache.put(1, fragment);
                        return fragmentCache.get(1);
                    }
                    return fragmentCache.get(1);
                case 2:
                    if (fragmentCache.get(2) == null) {
                        fragment = new AssetListFragment();
                        fragmentCache.put(2, fragment);
                        return fragmentCache.get(2);
                    }
                    return fragmentCache.get(2);
                case 4:
                    if (fragmentCache.get(4) == null) {
                        fragment = new MineFragment();
                        fragmentCache.put(4, fragment);
                    }
                    return fragmentCache.get(4);
                default:
                    if (fragmentCache.get(3) == null) {
                        InformationFragment informationFragment = InformationFragment.newInstance(pendingTab != -1 ? pendingTab : 0);
                        pendingTab = -1;
                        fragmentCache.put(3, informationFragment);
                    }
                    return fragmentCache.get(3);
            }
        }

        /** Keeps the fragment the pager shows, also one it restored after a recreate, in the cache. */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    @Override
    public boolean needsAppDownload() {
        return true;
    }

    //显示标签数据
    @Override
    public void showResult(ProTagListRsp rsp) {

        // With a null reply or list, the empty layout is shown and the tags already in items are left as
        // they were.
        if (rsp == null || rsp.getList() == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        // items is the same list instance handed to TagFlowAdapter in initData, so it is refilled
        // in place rather than replaced; the drawer listener indexes into it by position.
        items.clear();
        items.addAll(rsp.getList());
        projectAdapter.setTags(items);
    }

    @Override
    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    //初始化状态栏
    //设置Tab监听，设置适配器
    //加载项目事件数据
    //侧边栏
    @Override
    public void initData() {
        context = this;
        // The placeholder view takes the status bar's height so the layout below starts beneath
        // it.
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = DisplayUtils.getStatusBarHeight();
        space.setLayoutParams(layoutParams);
        StatusBarUtils.applyDefaultStyle(this);
        StatusBarUtils.setStatusBarColor(this, 0);

        //设置适配器
        setupViewPager();
        //加载项目标签
        projectsPresenter = new ProjectsPresenterImpl(this);
        // The presenter observes this activity's lifecycle before its first load.
        getLifecycle().addObserver(projectsPresenter);
        projectsPresenter.loadProjects();

        // One SelectedIds instance is reused; each drawer close overwrites its ids and posts it
        // again.
        filterEvent = new SelectedIds();
        projectAdapter = new TagFlowAdapter(items);
        flowlayout.setAdapter(projectAdapter);

        // The app opens on page 0, where the drawer stays locked; MainPageChangeListener unlocks
        // it only on page 1.
        drawerLeft.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //侧边栏打开、关闭监听
        drawerLeft.addDrawerListener(new MainDrawerListener(this));
        // A cold start from a push carries the "assets" extra in the first intent.
        assetsTarget = getIntent().getStringExtra("assets");
        handleAssetsIntent();
    }

    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }
    @Override
    public int initTitleBar() {
        return R.layout.activity_main;
    }

    //设置ViewPager和适配器
    private void setupViewPager() {

        // With five pages and a limit of 5, the pager keeps every page's fragment once created
        // instead of destroying off-screen ones.
        vpMain.setOffscreenPageLimit(5);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        vpMain.setAdapter(pagerAdapter);

        //底部菜单Tab点击事件
        tabLayout.setOnBHTabClickListener(new MainTabClickListener(this));
        //ViewPager滑动事件,不同页面对应不同StatusBar，侧边栏状态监听
        vpMain.addOnPageChangeListener(new MainPageChangeListener(this));
    }
//项目侧边栏页面点击事件
    @OnClick({R.id.btnReset, R.id.btnConform, R.id.btnRefresh})
    public void onViewClicked(View view) {
        // Reset clears the chosen ids and the adapter's selection. Confirm only closes the drawer,
        // and that close runs MainDrawerListener.onDrawerClosed, which rebuilds and posts the
        // filter. Refresh asks the presenter to reload the tags.
        switch (view.getId()) {
            case R.id.btnReset:
                selectedIds.clear();
                projectAdapter.resetSelection();
                break;
            case R.id.btnConform:
                drawerLeft.closeDrawer(Gravity.END);
                break;
            case R.id.btnRefresh:
                projectsPresenter.loadProjects();
                break;
        }
    }

    /**
     * Time of the last back press in milliseconds; 0 means none, so the first press always falls
     * outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // Exit needs two presses less than 2000 ms apart. A press at 10000 stores the time and
        // shows the toast. A second press at 11500 (1500 apart) exits, while one at 12500 (2500
        // apart) stores a new time and shows the toast again.
        long time = new Date().getTime();
        if (time - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = time;
            ToastUtils.showToast(getString(R.string.press_again_logout));
        }
    }

    //强制登出
    @Override
    public void onForceForceLogoutEvent(Coupon openCategoryEvent) {
        super.onForceForceLogoutEvent(openCategoryEvent);
        // Page 2 can only be entered by a signed-in user (see MainTabClickListener), so after a
        // forced logout the pager moves to page 4 and the tab follows.
        if (vpMain.getCurrentItem() == 2) {//投资页
            vpMain.setCurrentItem(4, false);
            tabLayout.setCurrentTab(4);
        }
    }

//主页广告
    @Override
    protected void onResume() {
        super.onResume();
        // The ad opens only when UserSession asks for a refresh and adPending is still set. The
        // flag starts true in BHApplication and is cleared after every resume, so later resumes
        // skip the ad unless something sets it again.
        if (UserSession.shouldRefreshAds() && BHApplication.getInstance().getAdPending()) {
            // getItem returns the cached home fragment or creates it, so the refresh flag is set
            // even if page 0 has not been shown yet.
            Fragment fragment = pagerAdapter.getItem(0);
            if (fragment != null && fragment instanceof IndexRecommendFragment) {
                ((IndexRecommendFragment) fragment).setPendingRefresh(true);
            }
            Intent intent = new Intent(MainActivity.this, AdActivity.class);
            MainActivity.this.startActivity(intent);
        }
        BHApplication.getInstance().setAdPending(false);
    }

    private void handleAssetsIntent() {
        // A missing or empty assets extra leaves the current page as it is.
        if (TextUtils.isEmpty(assetsTarget)) {
            return;
        }
        if (UserSession.getUser() == null) {
            // The login dialog is built once and reused, so its lifecycle observer is added only
            // once.
            if (loginDialog == null) {
                loginDialog = new DialogTip(this, getString(R.string.login_and_register),
                        getString(R.string.asset_notify), new LoginClickListener(this));
                getLifecycle().addObserver(loginDialog);
            }
            loginDialog.show();
        } else {
            // A signed-in user goes straight to page 4 without animation, and the tab bar is set
            // to match.
            vpMain.setCurrentItem(4, false);
            tabLayout.setCurrentTab(4);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the running activity replaces assetsTarget, so an assets link
        // that arrives while it is alive is handled the same way as at cold start.
        assetsTarget = intent.getStringExtra("assets");
        handleAssetsIntent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchToProjects(Setting m) {
        vpMain.setCurrentItem(1, false);
        tabLayout.setCurrentTab(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchToNews(Category m) {
        // pendingTab is set before the switch so that whichever path reaches page 3, fragment
        // creation in getItem or onPageSelected, opens sub-tab 1.
        pendingTab = 1;
        vpMain.setCurrentItem(3, false);
        tabLayout.setCurrentTab(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchToFlashNews(Tag m) {
        pendingTab = 0;//快讯index
        vpMain.setCurrentItem(3, false);
        tabLayout.setCurrentTab(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchToEvent(Region m) {
        pendingTab = 2;//事件index
        vpMain.setCurrentItem(3, false);
        tabLayout.setCurrentTab(3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawEvent(RefreshEvent m) {
        drawerLeft.openDrawer(Gravity.END);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(Order m) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(Notice m) {
    }

}
