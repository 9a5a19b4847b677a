/*
 * Stand-in for ViewPagerIndicator's IconPageIndicator (not served as a jar): only the members this
 * app calls.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * One icon per page of the bound ViewPager (from its IconPagerAdapter), in a centred
 * row; the icon of the current page is in the selected state, and tapping an icon opens its page.
 */
public class IconPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mIconsLayout;
    private ViewPager mViewPager;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mIconsLayout = new LinearLayout(context);
        mIconsLayout.setGravity(Gravity.CENTER);
        addView(mIconsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A pager with no adapter is not checked here, so it fails with a NullPointerException in
     * notifyDataSetChanged, unlike ViewPagerIndicator, which throws IllegalStateException.
     */
    public void setViewPager(ViewPager view) {
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mIconsLayout.removeAllViews();
        IconPagerAdapter iconAdapter = (IconPagerAdapter) mViewPager.getAdapter();
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < iconAdapter.getCount(); i++) {
            ImageView view = new ImageView(getContext());
            view.setPadding(padding, 0, padding, 0);
            view.setImageResource(iconAdapter.getIconResId(i));
            final int page = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    mViewPager.setCurrentItem(page);
                }
            });
            mIconsLayout.addView(view);
        }
        setCurrentItem(mViewPager.getCurrentItem());
        requestLayout();
    }

    /**
     * Only marks the icon selected, unlike ViewPagerIndicator, whose setCurrentItem also moves the
     * bound ViewPager to that page.
     */
    public void setCurrentItem(int item) {
        for (int i = 0; i < mIconsLayout.getChildCount(); i++) {
            mIconsLayout.getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
