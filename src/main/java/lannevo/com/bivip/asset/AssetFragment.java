/*
 * Hosts a two-page asset screen: a ViewPager with a mine page and an attention page, and two tab
 * labels above it kept in step with the current page. initViews first sizes a spacer to the status
 * bar height, then installs the adapter and page listener, then marks the first tab selected.
 * Tapping a tab switches pages, but the second tab needs a non-empty user id from UserSession and
 * otherwise opens the login screen. When the fragment becomes visible, child pages still flagged
 * as loading get their visibility hint delivered again.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.vp.view.ProgressView;
import lannevo.com.bivip.utils.DisplayUtils;

public class AssetFragment extends BaseLazyFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tvAssetMine)
    TextView tvAssetMine;

    @BindView(R.id.tvAssetAttention)
    TextView tvAssetAttention;

    @BindView(R.id.vpAsset)
    ViewPager vpAsset;
    @BindView(R.id.space)
    View space;

    /**
     * Marks the first tab selected after setup, because setting the adapter shows page 0 without
     * firing onPageSelected.
     */
    private void showDone() {
        tvAssetMine.setSelected(true);
        tvAssetAttention.setSelected(false);
    }

    private void initViewPager() {
        // A limit of 2 covers both pages, so switching tabs keeps both child fragments alive
        // instead of recreating them.
        vpAsset.setOffscreenPageLimit(2);
        vpAsset.setAdapter(new AssetPagerAdapter(getChildFragmentManager()));
        vpAsset.addOnPageChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_asset;
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step with swipes as well as taps; with a count of 2, only
        // positions 0 and 1 occur.
        tvAssetMine.setSelected(position == 0);
        tvAssetAttention.setSelected(position == 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void initViews(View view) {
        // Pads the top by the status bar height so the tabs sit below it.
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = DisplayUtils.getStatusBarHeight();
        space.setLayoutParams(layoutParams);
        initViewPager();
        showDone();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tvAssetMine)
    public void onAssetMine() {
        tvAssetMine.setSelected(true);
        tvAssetAttention.setSelected(false);
        vpAsset.setCurrentItem(0);
    }

    @OnClick(R.id.tvAssetAttention)
    public void onAssetAttention() {
        String user = UserSession.getUserId();
        // A null or empty user id means no login: the page stays where it is and the login
        // activity opens instead.
        if (!TextUtils.isEmpty(user)) {
            tvAssetMine.setSelected(false);
            tvAssetAttention.setSelected(true);
            vpAsset.setCurrentItem(1);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The child fragment list can be null before any page has been added, so the loop is
            // skipped then.
            if (getChildFragmentManager().getFragments() == null)
                return;
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof ProgressView) {
                    ProgressView pvFragment = (ProgressView) fragment;
                    // Only children still flagged as loading are reset and given the visible hint
                    // again, now that this parent is visible.
                    if (pvFragment.isLoading()) {
                        pvFragment.setLoading(false);
                        fragment.setUserVisibleHint(true);
                    }
                }
            }
        }
    }

    @Override
    public boolean isLazyLoadDisabled() {
        // Reports lazy loading as disabled for this container fragment.
        return true;
    }

    private class AssetPagerAdapter extends FragmentPagerAdapter {

        public AssetPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position;
            // any position other than 0 or 1 yields null.
            switch (position) {
                case 0:
                    return new MineAssetFragment();
                case 1:
                    return new AttentionAssetFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
