/*
 * Home fragment holding a ViewPager of six tabs with a LineTabIndicator. onCreateView inflates the
 * layout, binds views and sets up the pager, and onDestroyView releases the bindings. The inner
 * adapter maps each position to a child fragment and a tab title.
 */
package lannevo.com.bivip.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.project.ProjectsFragment;
import lannevo.com.bivip.share.views.LineTabIndicator;

public class IndexFragment extends Fragment {

    /**
     * Returned by bind in onCreateView and used in onDestroyView to clear the view fields.
     */
    Unbinder binder;

    @BindView(R.id.tabIndicator)
    LineTabIndicator tabIndicator;

    @BindView(R.id.vpIndex)
    ViewPager vpIndex;

    private void initViewPager() {
        vpIndex.setAdapter(new IndexPagerAdapter(getChildFragmentManager()));
        // With six pages, a limit of 5 on each side keeps every page alive once it has been
        // created.
        vpIndex.setOffscreenPageLimit(5);
        tabIndicator.setViewPager(vpIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // Must run before initViewPager, because vpIndex and tabIndicator are null until they are
        // bound.
        binder = ButterKnife.bind(this, view);
        initViewPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    private class IndexPagerAdapter extends FragmentPagerAdapter {

        /**
         * Position 2 has no constant, and positions 4 and 5 are not named either.
         */
        private final int recommendIndex = 0, bourseIndex = 1, projectIndex = 3;//分别对应搬到下面的Item

        /**
         * Six entries, so getCount is 6. Array order sets tab order and titles.
         */
        private final int[] tabTitles = {R.string.index_tab_recommend, R.string.index_tab_exchange,
                R.string.index_tab_app, R.string.index_tab_project, R.string.index_tab_organization, R.string.index_tab_activity};

        public IndexPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 2, 4 and 5 reach the switch default and also get a ProjectsFragment.
            if(position == projectIndex ){
                //直接搬到第4次进行展示
                return new ProjectsFragment();
            }
            switch (position) {
                case recommendIndex:
                    return new IndexRecommendFragment();
                case bourseIndex:
                    return new IndexBourseFragment();
                default:
                    return new ProjectsFragment();
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position indexes tabTitles, so it must be between 0 and 5.
            return getContext().getResources().getString(tabTitles[position]);
        }
    }

}
