/*
 * Shows a two-page screen, one page per asset tab, and keeps the selected state of the two tab
 * labels in step with the visible page. initData builds the pager and marks the first tab
 * selected. After that, a tab click sets the labels itself and moves the pager, while a swipe
 * reaches onPageSelected, which sets the labels from the new position. In every path page 0 pairs
 * with tvAssetMine and page 1 with tvAssetAttention.
 */
package lannevo.com.bivip.asset;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseUpdateActivity;

/**
 * 资产入口
 */

public class AssetActivity extends BaseUpdateActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tvAssetMine)
    TextView tvAssetMine;
    @BindView(R.id.tvAssetAttention)
    TextView tvAssetAttention;
    @BindView(R.id.vpAsset)
    ViewPager vpAsset;

    private void updateTabSelection() {
        tvAssetMine.setSelected(true);
        tvAssetAttention.setSelected(false);
    }

    private void setupViewPager() {
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        vpAsset.setOffscreenPageLimit(2);
        AssetPagerAdapter adapter = new AssetPagerAdapter(getSupportFragmentManager());
        vpAsset.setAdapter(adapter);
        // Registered after the adapter is set, so that swipes update the tab labels.
        vpAsset.addOnPageChangeListener(this);
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_mine_asset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each label is selected only for its own index, so for position 0 or 1 exactly one label
        // is selected.
        tvAssetMine.setSelected(position == 0);
        tvAssetAttention.setSelected(position == 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initData() {
        setupViewPager();
        // Marks the tab for page 0, which is the page a freshly set pager shows first.
        updateTabSelection();
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(android.R.color.black);
    }

    @OnClick(R.id.tvAssetAttention)
    public void onAssetAttention() {
        tvAssetMine.setSelected(false);
        tvAssetAttention.setSelected(true);
        vpAsset.setCurrentItem(1);
    }

    @OnClick(R.id.tvAssetMine)
    public void onAssetMine() {
        tvAssetMine.setSelected(true);
        tvAssetAttention.setSelected(false);
        vpAsset.setCurrentItem(0);
    }

    private class AssetPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public AssetPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 have a page and any other returns null, so the count in getCount()
            // must stay in step with this switch.
            switch (position) {
                case 0:
                    return new MineAssetFragment();
                case 1:
                    return new AttentionAssetFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Reapplies the black status bar color each time the content view changes.
        applyStatusBar(getStatusBarColor(), false);
    }
}
