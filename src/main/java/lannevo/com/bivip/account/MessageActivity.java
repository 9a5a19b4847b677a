/*
 * Shows a two-tab message screen: a ViewPager whose pages come from MessagePagerAdapter, with a
 * PagerSlidingTabStrip attached to it as the tab row. initData wires the pager and the strip,
 * styles the strip in setupTabs, and then sets unread dots from UserSession.getPoints(). The
 * adapter takes its page count and titles from tabTitles, so that array and the adapter's two
 * cached fragments must stay in step.
 */
package lannevo.com.bivip.account;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.PagerSlidingTabStrip;

public class MessageActivity extends BaseUpdateActivity {

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * The array's length is the pager's page count and also gives each tab its title, so adding an
     * entry adds a page.
     */
    private String[] tabTitles = new String[]{"系统", "公告"};
    private int msgType;

    /**
     * Returns this activity's layout resource to BaseUpdateActivity, under the base class's method
     * name.
     */
    @Override
    public int initTitleBar() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.message);
        pager.setAdapter(new MessagePagerAdapter(getSupportFragmentManager()));
        tabs.setViewPager(pager);
        // A limit of 2 is more than the one other page this pager has, so both fragments stay
        // alive when the user switches tabs.
        pager.setOffscreenPageLimit(2);
        setupTabs();

        // Picks which tabs get a dot: 1 marks tab 0, 2 marks tab 1, 3 marks both, and any other
        // value (0 included) leaves both tabs plain.
        msgType = UserSession.getPoints();
        switch (msgType) {
            case 1:
                tabs.showMsgDot(0, true);
                break;
            case 2:
                tabs.showMsgDot(1, true);
                break;
            case 3:
                tabs.showMsgDot(1, true);
                tabs.showMsgDot(0, true);
                break;
        }

    }

    /**
     * The dp and sp sizes are turned into pixels with the screen's display metrics: at a density
     * of 2.0, the 3.5dp indicator is 7px and the 1dp underline is 2px.
     */
    private void setupTabs() {
        final DisplayMetrics dm = getResources().getDisplayMetrics();

        tabs.setIndicatorHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.5f, dm));
        tabs.setIndicatorColorResource(R.color.mineColorYellow);
        tabs.setTabPaddingLeftRight(100);
        tabs.setIndicatorinFollowerTv(true);
        tabs.setMsgToastPager(true);
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        tabs.setSelectedTextColorResource(R.color.colorBodyText);
        tabs.setType(Typeface.defaultFromStyle(Typeface.BOLD));
        tabs.setUnderlineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        tabs.setTabBackground(0);
        tabs.setShouldExpand(true);
    }

    public class MessagePagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the two page fragments, keyed 0 and 1, so that getItem hands back the same
         * instance each time it is asked.
         */
        public SparseArray<Fragment> fragments = new SparseArray<>();

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // page fragments are created once and cached; every page after the first shares slot 1
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if (fragments.get(0) == null) {
                    fragments.put(0, new MsgSystemFragment());
                }
            } else {
                if (fragments.get(1) == null) {
                    fragments.put(1, new MsgNoticeFragment());
                }
            }
            // Reads the same key the branch above filled, so the result is never null.
            return fragments.get(position == 0 ? 0 : 1);
        }

        @Override
        public int getCount() {
            // Follows tabTitles, so the pager asks for positions 0 and 1 only.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly; a position outside the array's range would throw.
            return tabTitles[position];
        }
    }
}
