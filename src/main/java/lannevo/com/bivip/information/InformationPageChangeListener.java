/*
 * Loads a tab's content the first time the pager selects it. It takes the cached fragment for the
 * selected position and, if it is a BaseLazyFragment whose view exists and that has not loaded
 * yet, calls lazyLoad and sets loaded.
 */
package lannevo.com.bivip.information;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import lannevo.com.bivip.share.BaseLazyFragment;

/**
 * 内容： 资讯拦截器数据加载
 */

class InformationPageChangeListener implements ViewPager.OnPageChangeListener {
    final InformationFragment fragment;

    InformationPageChangeListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // lazy-load the selected page once its view exists
    @Override
    public void onPageSelected(int position) {
        // getItem returns the same cached instance the pager displays, so the flags checked below
        // belong to the visible page.
        Fragment fragments = fragment.pagerAdapter.getItem(position);
        if (fragments instanceof BaseLazyFragment) {
            BaseLazyFragment lazyFragment = (BaseLazyFragment) fragments;
            if (lazyFragment.viewCreated && !lazyFragment.loaded) {
                lazyFragment.lazyLoad();
                // loaded is set after the call, so a later selection of this page does not request
                // its data again.
                lazyFragment.loaded = true;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
