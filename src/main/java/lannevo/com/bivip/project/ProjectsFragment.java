/*
 * Hosts the project section: a four-tab pager of ProjectListFragment pages under a tab indicator,
 * with search and filter buttons in the header. Lazy loading of this fragment is passed on to the
 * page currently shown. The fragment stays on the event bus from create to destroy. It swaps the
 * filter icon when a SelectedIds event arrives and posts one reusable RefreshEvent when the filter
 * button is tapped.
 */
package lannevo.com.bivip.project;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.event.RefreshEvent;
import lannevo.com.bivip.event.SelectedIds;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.views.LineTabIndicator;
import lannevo.com.bivip.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectsFragment extends BaseLazyFragment {
    @BindView(R.id.vpIndexProject) ViewPager vpIndexProject;
    @BindView(R.id.tabIndicatorProject) LineTabIndicator tabIndicatorProject;
    @BindView(R.id.btnSearch) ImageView btnSearch;
    @BindView(R.id.btnfiltrate) ImageView btnfiltrate;
    @BindView(R.id.space) View space;

    private TabPagerAdapter pagerAdapter;
    private RefreshEvent filterEvent;

    private void showDone() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        vpIndexProject.setAdapter(pagerAdapter);
        // An offscreen limit of 4 with 4 tabs keeps every page alive once it is created, so
        // switching tabs does not rebuild them.
        vpIndexProject.setOffscreenPageLimit(4);
        tabIndicatorProject.setViewPager(vpIndexProject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_projects;
    }

    @Override
    public void initViews(View root) {
        ViewGroup.LayoutParams lpSpace = space.getLayoutParams();
        // The spacer takes the status bar height, pushing the header below the status bar.
        lpSpace.height = DisplayUtils.getStatusBarHeight();
        space.setLayoutParams(lpSpace);

        showDone();
    }

    @Override
    public void lazyLoad() {
        // Pass the lazy load on to the page currently shown
        if (pagerAdapter.getCount() > vpIndexProject.getCurrentItem()) {
            Fragment currentFragment = pagerAdapter.getItem(vpIndexProject.getCurrentItem());
            if (currentFragment instanceof BaseLazyFragment) {
                BaseLazyFragment base = (BaseLazyFragment) currentFragment;
                if (base.viewCreated && !base.loaded) {
                    base.lazyLoad();
                    base.loaded = true;
                }
            }
        }
    }

    @Override
    public boolean isLazyLoadDisabled() {
        return true;
    }

    @Override
    public void initData() {
        // One RefreshEvent is built here, and the same instance is posted on every filter tap.
        filterEvent = new RefreshEvent();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawEvent(SelectedIds eventBus) {
        //0表示还没有选择筛选条件
        if (eventBus.getIds() != null && eventBus.getIds().size() > 0) {
            btnfiltrate.setImageDrawable(getResources().getDrawable(R.drawable.ic_project_action_filtrate_selected));
        } else {
            btnfiltrate.setImageDrawable(getResources().getDrawable(R.drawable.ic_project_action_filtrat_normal));
        }
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.btnSearch, R.id.btnfiltrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                StatTracker.trackSearchProjectClick(getContext());
                startActivity(new Intent(getActivity(), ProjectsSearchActivity.class));
                // The enter animation is requested only when the host is MainActivity; in any
                // other host no extra animation is asked for.
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).animateEnterFromBottom();
                break;
            case R.id.btnfiltrate:
                StatTracker.trackProjectsFiltrateClick(getContext());
                // The tap changes nothing in this fragment; it only posts the shared filterEvent.
                EventBus.getDefault().post(filterEvent);
                break;
        }
    }

    /**
     * Supplies one ProjectListFragment per title and caches each one by position, so lazyLoad and
     * the pager work on the same instance.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private int[] titleIds = {R.string.project_title_0, R.string.project_title_1,
                R.string.project_title_2, R.string.project_title_3};
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The arguments give each page its title text and a 1-based position: tab 0 gets 1 and
            // tab 3 gets 4.
            if (fragmentCache.get(position) == null) {
                ProjectListFragment itemFragment = new ProjectListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("project_title", getContext().getResources().getString(titleIds[position]));
                bundle.putInt("project_position", position + 1);
                itemFragment.setArguments(bundle);
                fragmentCache.put(position, itemFragment);
            }
            return fragmentCache.get(position);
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
            // The tab count comes from titleIds alone. A fifth title would add a tab, and the
            // offscreen limit of 4 would then no longer keep every page alive.
            return titleIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getContext().getResources().getString(titleIds[position]);
        }
    }

}
