/*
 * Shows the user's candy screen: a total value label, a button that opens CandiesActivity, and a
 * two-tab pager (all candies and records) driven by a MagicIndicator strip. initData builds the
 * tab titles first, then the navigator, then the pager adapter, whose page count comes from that
 * titles array. When any started activity returns RESULT_OK, the record fragment is reloaded if
 * its view already exists, and the pager switches to the second tab.
 */
package lannevo.com.bivip.asset;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.CandiesActivity;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.utils.NumberFormatUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的糖果详情页面
 */
public class AssetMineCandyActivity extends BaseUpdateActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tvAssetMineCandy)
    TextView tvAssetMineCandy;

    MineCandyPagerAdapter pagerAdapter;
    String[] tabTitles;

    /**
     * Bound to the tvGoGetCandy click by the view binding class. It logs the click, then opens
     * CandiesActivity with plain startActivity, so that screen never delivers a result to
     * onActivityResult here.
     */
    @OnClick(R.id.tvGoGetCandy)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvGoGetCandy:
                StatTracker.trackCandyCollectClick(this);
                Intent intent = new Intent(this, CandiesActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int initTitleBar() {
        // Gives the base activity this screen's layout resource id.
        return R.layout.activity_mine_candy;
    }

    /**
     * 显示当前有多少糖果
     */
    public void showCandyValue(double usdtValue) {
        // The amount is shown as approximate: "≈" followed by whatever
        // NumberFormatUtils.formatAmount returns for usdtValue.
        tvAssetMineCandy.setText(String.valueOf("≈" + NumberFormatUtils.formatAmount(usdtValue)));
    }

    @Override
    public void initData() {
        // Sets the custom font on the label before any value is written to it.
        NumberFormatUtils.applyDinFont(getAssets(), tvAssetMineCandy);
        // Must be set before the pager adapter is built, because getCount reads its length; two
        // titles give two pages.
        tabTitles = new String[]{getString(R.string.asset_mine_candy_tab_all), getString(R.string.asset_mine_candy_tab_record)};

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The pivot sets where the selected tab settles when the strip scrolls, and adjust mode
        // spreads the tabs across the full width.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CandyTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager, so swiping pages moves the indicator and tapping a tab
        // moves the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        pagerAdapter = new MineCandyPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count (2), so once both fragments are created neither is
        // destroyed when the user switches tabs.
        viewPager.setOffscreenPageLimit(tabTitles.length);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_mine_candy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, so a RESULT_OK with any request code triggers the reload.
        if (resultCode == Activity.RESULT_OK) {
            int tabCount = pagerAdapter.getCount();
            // The shown fragments live in the FragmentManager, which also restores them after a
            // recreate; the viewCreated check skips any fragment that has no view yet.
            List<Fragment> shownFragments = getSupportFragmentManager().getFragments();
            // getFragments may return null when no fragment has been added, hence the check.
            if (shownFragments != null) {
                for (Fragment shown : shownFragments) {
                    // Only the first record fragment whose view exists is reloaded; the break
                    // stops the search there.
                    if (shown instanceof MineCandyFragmentRecord && ((BaseLazyFragment) shown).viewCreated) {
                        ((BaseLazyFragment) shown).lazyLoad();
                        break;
                    }
                }
            }
            // Index 1 is the record tab, so the jump happens only when at least two pages exist.
            if (tabCount > 1) {
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Keeps one fragment per position in a SparseArray, so repeat calls to getItem() return the same
     * instance.
     */
    private class MineCandyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Same array the activity holds; its length decides the page count.
         */
        private String[] titles;
        /**
         * Cache keyed by page position, filled lazily in getItem.
         */
        SparseArray<Fragment> fragments = new SparseArray<>();

        private MineCandyPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 yields the all-candies fragment and every other position yields a record
            // fragment. For example, getItem(1) on an empty cache creates a record fragment,
            // stores it, and returns the same instance on later calls.
            if (fragments.get(position) == null) {
                BaseLazyFragment fragment;
                switch (position) {
                    // 全部
                    case 0:
                        fragment = MineCandyFragmentAll.newInstance();
                        break;
                    // 记录
                    default:
                        fragment = MineCandyFragmentRecord.newInstance();
                        break;
                }
                fragments.put(position, fragment);
                return fragment;
            } else {
                return fragments.get(position);
            }
        }

        @Override
        public int getCount() {
            // A null titles array gives zero pages instead of a crash.
            if (titles != null) {
                return titles.length;
            } else {
                return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the array directly, so position must be below titles.length.
            return titles[position];
        }

    }

}
