/*
 * Reacts to each page the main ViewPager settles on. It hands a pending information sub-tab to
 * page 3, runs a page's lazy load once, allows the tag drawer only on page 1, picks the status bar
 * style and records a stats event for the page. Fragments come from MainPagerAdapter.getItem,
 * which returns the cached instance or creates one.
 */
package lannevo.com.bivip;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;

import lannevo.com.bivip.information.InformationFragment;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.LogUtils;

//ViewPager滑动及底部菜单监听事件，滑动切换底部菜单事件
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        //资讯
        if (position == 3) {
            // getItem(3) returns the cached InformationFragment if one exists. It switches to the
            // pending sub-tab, and pendingTab is reset so the choice is applied once.
            if (activity.pagerAdapter.getCount() > 3) {
                Fragment fragment = activity.pagerAdapter.getItem(3);
                if (fragment instanceof InformationFragment && MainActivity.pendingTab != -1) {
                    ((InformationFragment) fragment).selectTab(MainActivity.pendingTab);
                    MainActivity.pendingTab = -1;
                }
            }
            StatTracker.trackMainInformation(activity);
        }
        Fragment fragment = activity.pagerAdapter.getItem(position);
        if (fragment instanceof BaseLazyFragment) {
            BaseLazyFragment fragmentLazy = (BaseLazyFragment)  fragment;
            // A fragment whose view exists but has not loaded yet loads now and is flagged, so
            // revisiting the page does not load it again.
            if (fragmentLazy.viewCreated && !fragmentLazy.loaded) {
                fragmentLazy.lazyLoad();
                fragmentLazy.loaded = true;
            }
        }
        LogUtils.debugTagged("position", "onPageSelected: " + position);
        //只有项目页可以打开侧边栏
        if (position != 1) {
            activity.drawerLeft.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            StatTracker.trackMainProject(activity.context);
            activity.drawerLeft.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        // Pages 2 and 4 use the account status bar style; every other page uses the default one.
        if (position == 2) {
            StatTracker.trackMainAsset(activity.context);
            StatusBarUtils.applyAccountStyle(activity);
        } else if (position != 4) {
            StatusBarUtils.applyDefaultStyle(activity);
        } else {
            StatTracker.trackMainMine(activity.context);
            StatusBarUtils.applyAccountStyle(activity);
        }
        if (position == 0) {
            StatTracker.trackMainIndex(activity.context);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
