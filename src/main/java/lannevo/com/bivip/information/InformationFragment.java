/*
 * Hosts the three information tabs, flash news, news and activities, in a ViewPager with a line
 * tab indicator. The opening tab comes from the INIT_INDEX argument. lazyLoad and
 * InformationPageChangeListener each load a child page at most once through that page's loaded
 * flag, and only after its view exists. selectTab lets outside code switch tabs and records a
 * tracking event. The pager adapter caches one fragment per position, so getItem returns the same
 * instance the pager shows.
 */
package lannevo.com.bivip.information;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.views.InformationViewPager;
import lannevo.com.bivip.share.views.LineTabIndicator;
import lannevo.com.bivip.utils.DisplayUtils;

/**
 * 内容： 资讯
 */


public class InformationFragment extends BaseLazyFragment {
    @BindView(R.id.space)
    View space;
    @BindView(R.id.tabIndicatorInformation)
    LineTabIndicator tabIndicatorCoinMarket;
    @BindView(R.id.vpInformation)
    InformationViewPager vpInformation;

    InformationPagerAdapter pagerAdapter;

    private int currentTab;

    /**
     * The only place that sets the arguments. initViews reads them without a null check, so this
     * fragment must be created through newInstance.
     */
    public static InformationFragment newInstance(int index) {
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INIT_INDEX", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public void initViews(View view) {
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The spacer gets the status bar's height, so the tabs start below the status bar.
        layoutParams.height = DisplayUtils.getStatusBarHeight();
        space.setLayoutParams(layoutParams);

        pagerAdapter = new InformationPagerAdapter(getChildFragmentManager());
        // The limit equals the page count (3), so every tab's fragment and view stays alive when
        // other tabs are shown.
        vpInformation.setOffscreenPageLimit(pagerAdapter.getCount());
        vpInformation.setAdapter(pagerAdapter);

        Bundle bundle = getArguments();
        currentTab = bundle.getInt("INIT_INDEX");
        tabIndicatorCoinMarket.setViewPager(vpInformation);
        vpInformation.setCurrentItem(currentTab);
    }

    @Override
    public void lazyLoad() {
        // Guards the index before asking the adapter for the current page.
        if (pagerAdapter.getCount() > vpInformation.getCurrentItem()) {
            Fragment fragment = pagerAdapter.getItem(vpInformation.getCurrentItem());
            if (fragment instanceof BaseLazyFragment) {
                BaseLazyFragment lazyFragment = (BaseLazyFragment) fragment;
                // viewCreated and loaded belong to BaseLazyFragment. A page is loaded only once
                // its view exists, and loaded stops a second load.
                if (lazyFragment.viewCreated && !lazyFragment.loaded) {
                    lazyFragment.lazyLoad();
                    lazyFragment.loaded = true;
                }
            }
        }
    }

    public void selectTab(int index) {
        currentTab = index;

        // Before the views are bound, only currentTab is recorded and no tracking event is sent.
        if (vpInformation != null) {
            vpInformation.setCurrentItem(index);
            lazyLoad();

            // Indices follow the titles order: 0 flash news, 1 news, 2 activities.
            switch (index) {
                case 0:
                    //资讯点击
                    StatTracker.trackFlashNewsClick(getContext());
                    break;
                case 1:
                    //头条点击
                    StatTracker.trackInfoNewsClick(getContext());
                    break;
                case 2:
                    //活动点击
                    StatTracker.trackInfoEventClick(getContext());
                    break;
            }
        }
    }

    @Override
    public boolean isLazyLoadDisabled() {
        return true;
    }

    @Override
    public void initData() {
        vpInformation.addOnPageChangeListener(new InformationPageChangeListener(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        // On becoming visible with the activities tab pending, the pager jumps to it. currentTab
        // is then reset to 0, so this happens once.
        if (currentTab == 2 && vpInformation != null) {
            vpInformation.setCurrentItem(currentTab);
            currentTab = 0;
        }
    }

    public class InformationPagerAdapter extends FragmentPagerAdapter {
        /**
         * getCount uses this array, so the pager has three pages.
         */
        private String[] titles = {"闪讯", "新闻头条", "活动"};
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public InformationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fragmentCache.get(0) == null) {
                        fragmentCache.put(0, new FlashNewsFragment());
                    }
                    return fragmentCache.get(0);
                case 1:
                    if (fragmentCache.get(1) == null) {
                        fragmentCache.put(1, new NewsFragment());
                    }
                    return fragmentCache.get(1);
                default:
                    if (fragmentCache.get(2) == null) {
                        fragmentCache.put(2, new EventFragment());
                    }
                    return fragmentCache.get(2);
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
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
