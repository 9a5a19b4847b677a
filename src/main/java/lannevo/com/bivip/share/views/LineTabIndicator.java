/*
 * Horizontal strip of text tabs bound to a ViewPager, with an underline drawable beneath the
 * current tab. setViewPager must be called after the pager has an adapter: it registers a
 * PageChangeListener and builds one TabView per page from the adapter titles. During swipes the
 * listener stores the page and fractional offset, scrolls the strip toward that tab and redraws.
 * onDraw slides the underline between the current and next tab by that offset, and selection
 * changes restyle the tab texts.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannevo.com.bivip.Styleables;

/**
 * 下划线样式的TabIndicator自定义控件
 */

public class LineTabIndicator extends HorizontalScrollView {

    private LinearLayout tabContainer;
    /**
     * Set in setViewPager; needed before populateTabs runs or any tab is clicked.
     */
    ViewPager viewPager;
    private int currentPosition = 0;
    /**
     * Fraction from 0 to 1 of the swipe toward the next page; read by onDraw.
     */
    private float positionOffset = 0;

    private int normalTextColor;
    private int selectedTextColor;
    private boolean boldSelected;
    private float textSize;
    private float tabMinWidth;
    /**
     * Set by populateTabs; 0 makes scrolling and drawing return early.
     */
    private int tabCount;

    /**
     * Starts in dp and is converted to pixels once in initAttributes. It is the room left to the
     * left of the target tab.
     */
    private int scrollOffset = 52;
    private int lastScrollX = 0;

    // 下划线
    private Drawable indicatorDrawable;
    // 下划线距离bottom的距离
    private float indicatorBottomMargin;

    /**
     * Reads textSize and tabMinWidth from the outer view, so those must be set before any tab is
     * created.
     */
    private class TabView extends FrameLayout {

        private TextView textView;

        public TabView(Context context) {
            super(context);
            initViews();
        }

        private void initViews() {
            textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            if (tabMinWidth != 0) textView.setMinWidth((int) tabMinWidth);
            addView(textView, lp);
        }

        public TextView getTextView() {
            return textView;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            positionOffset = 0;
            updateTabStyles(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            LineTabIndicator.this.positionOffset = positionOffset;
            // The pixel offset is the fraction times the current tab's width, e.g. 0.5 × 200 px =
            // 100 px.
            scrollToTab(position, (int) (positionOffset * tabContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 滚动停止
            if (state == 0) {
                // Snaps the strip to the settled page with no partial offset.
                positionOffset = 0;
                scrollToTab(viewPager.getCurrentItem(), 0);
            }
        }
    }

    public LineTabIndicator(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public LineTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LineTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * 更新控件的样式参数
     */
    private void updateTabStyles(int position) {
        int tabCount = tabContainer.getChildCount();
        for(int i=0; i<tabCount; i++){
            View child = tabContainer.getChildAt(i);
            boolean isSelected = (i == position);
            child.setSelected(isSelected);
            if(isSelected){
                ((TabView) child).getTextView().setTextColor(selectedTextColor);
                ((TabView) child).getTextView().setTypeface(boldSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }else{
                ((TabView) child).getTextView().setTextColor(normalTextColor);
                ((TabView) child).getTextView().setTypeface(Typeface.DEFAULT);
            }
        }
    }

    private void scrollToTab(int tabPosition, int positionOffset) {
        if (tabCount == 0) return;
        View selectedChild = tabContainer.getChildAt(tabPosition);
        int newScrollX = selectedChild.getLeft() + positionOffset;
        // The margin is subtracted except at tab 0 with no offset, which scrolls to 0. For
        // example, tab 2 at left 400 px with a 104 px margin scrolls to 296.
        if (tabPosition > 0 || positionOffset > 0) {
            newScrollX -= scrollOffset;
        }
        // Skips repeated scrollTo calls while the position stays the same during a swipe.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    private void addTab(final int position, String title) {
        TabView tabView = new TabView(getContext());
        tabView.getTextView().setText(title);
        tabView.setFocusable(true);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(position);
            }
        });
        // With no minimum width, each tab gets width 0 and weight 1, splitting the strip equally.
        // Otherwise tabs wrap their text and the strip can scroll.
        tabContainer.addView(tabView, position, new LinearLayout.LayoutParams(tabMinWidth == 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, tabMinWidth == 0 ? 1.0f : 0.0f));
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this is cleared, and the underline is painted there.
        setWillNotDraw(false);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.InputCodeStyleable.LineTabIndicator);

        // The fallback 14 is taken as is, and TabView applies the size in pixels.
        textSize = a.getDimension(6, 14);
        normalTextColor = a.getColor(3, getResources().getColor(android.R.color.black));
        selectedTextColor = a.getColor(5, getResources().getColor(android.R.color.black));
        boldSelected = a.getBoolean(4, false);
        indicatorDrawable = a.getDrawable(0);
        indicatorBottomMargin = a.getDimension(1, 0);
        tabMinWidth = a.getDimension(2, 0);
        a.recycle();

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp_content = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(lp_content);

        addView(tabContainer);
    }

    //重置所有的title背景颜色
    private void resetTabBackgrounds() {
        for (int i = 0; i < tabCount; i++) {
            tabContainer.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        }
        updateTabStyles(viewPager.getCurrentItem());
    }

    public void populateTabs() {
        tabContainer.removeAllViews();
        // Rebuilds every tab from the adapter, so it can run again when the page count or titles
        // change. Null titles become empty text.
        tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        resetTabBackgrounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode()) return;

        if (tabCount == 0) return;

        // draw indicator line
        View currentTab = tabContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Blends the bounds toward the next tab: current 0–200 and next 200–400 at offset 0.25
        // give 50–250.
        if (positionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabContainer.getChildAt(currentPosition + 1);
            final float nextTabLeft = nextTab.getLeft();
            final float nextTabRight = nextTab.getRight();
            lineLeft = positionOffset * nextTabLeft + (1f - positionOffset) * lineLeft;
            lineRight = positionOffset * nextTabRight + (1f - positionOffset) * lineRight;
        }

        float width = lineRight - lineLeft;
        // Centers the drawable at its intrinsic width (span 200 and drawable 40 give 130–170),
        // with its bottom indicatorBottomMargin above the container's bottom.
        float left = lineLeft + (width - indicatorDrawable.getIntrinsicWidth()) / 2;
        float right = lineRight - (width - indicatorDrawable.getIntrinsicWidth()) / 2;
        indicatorDrawable.setBounds((int)left, (int)(tabContainer.getHeight() - indicatorDrawable.getIntrinsicHeight() - indicatorBottomMargin), (int)right, (int)(tabContainer.getHeight() - indicatorBottomMargin));
        indicatorDrawable.draw(canvas);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // An adapter is required because populateTabs reads the page count and titles from it.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager doesn't have adapters.");
        }
        viewPager.addOnPageChangeListener(new PageChangeListener());
        populateTabs();
    }
}
