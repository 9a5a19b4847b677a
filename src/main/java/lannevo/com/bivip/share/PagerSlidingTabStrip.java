/*
 * Horizontally scrolling tab bar that mirrors a ViewPager. setViewPager must come first, because
 * it binds the pager and builds the tabs, and notifyDataSetChanged reads the adapter without a
 * null check. Each tab is a FrameLayout whose child 0 is the title and child 1 the dot, and later
 * code finds them by those indices. While paging, the listener records currentPosition and
 * currentPositionOffset, which onDraw uses to slide the indicator. Setters restyle the titles,
 * redraw, or rebuild every tab.
 */
package lannevo.com.bivip.share;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page of the ViewPager (its page titles), an indicator under the current tab, an
 * underline across the strip and an optional red dot on each tab.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Null until setViewPager; rebuildTabs and updateTabStyles check it, notifyDataSetChanged does
     * not.
     */
    ViewPager pager;
    /**
     * Index of the page at the left of the current scroll, as ViewPager reports it; onDraw anchors
     * the indicator on this tab.
     */
    int currentPosition;
    /**
     * Fraction, from 0 up to 1, of the way toward page currentPosition + 1; at 0 the indicator
     * sits exactly on the current tab.
     */
    private float currentPositionOffset;
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float indicatorHeight = 8;
    private float underlineHeight = 2;
    private int indicatorColor = 0xFFF5A623;
    private int underlineColor = 0x1A000000;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF333333;
    private int textSize = 36;
    private int tabPadding = 24;
    private int tabBackground;
    /**
     * When true, each tab gets width 0 and weight 1, so all tabs share the strip equally;
     * otherwise each wraps its content.
     */
    private boolean shouldExpand;
    /**
     * When true, the indicator spans only the title TextView, not the padded tab.
     */
    private boolean indicatorFollowsText;
    private boolean showMsgDots;
    private Typeface typeface;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets the container stretch to the strip's width, which the weighted layout
        // of shouldExpand needs.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this, the indicator and underline would
        // never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // A new listener is added on every call, so binding the same pager twice delivers each
        // event twice.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // The pixel offset is the fraction times the tab width: offset 0.5 on a 200px
                    // tab scrolls to that tab's left edge plus 100.
                    scrollToTab(position, (int) (positionOffset * tab.getWidth()));
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles();
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Clearing first keeps repeated calls from stacking duplicate tabs.
        tabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            CharSequence text = pager.getAdapter().getPageTitle(i);
            title.setText(text != null ? text : "");
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            View dot = new View(getContext());
            dot.setBackgroundColor(Color.RED);
            dot.setVisibility(GONE);
            // The dot is child 1 of the tab, a 12px square in the top end corner; showMsgDot finds
            // it by that index.
            tab.addView(dot, new FrameLayout.LayoutParams(12, 12, Gravity.TOP | Gravity.END));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
            tab.setOnClickListener(new TabClickListener(this, i));
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
        getViewTreeObserver().addOnGlobalLayoutListener(new InitialTabScrollListener(this));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setTypeface(typeface);
            title.setTextColor(pager != null && i == pager.getCurrentItem() ? selectedTextColor : textColor);
        }
    }

    void scrollToTab(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Puts the tab's left edge plus offset at the strip's left edge; a missing tab, such
            // as an index past the end, is ignored.
            scrollTo(tab.getLeft() + offset, 0);
        }
    }

    /** Shows or hides the red dot of one tab; it shows only after setMsgToastPager(true). */
    public void showMsgDot(int position, boolean show) {
        View tab = tabsContainer.getChildAt(position);
        // The dot shows only when show and showMsgDots are both true; setMsgToastPager alone never
        // changes a dot that is already shown.
        if (tab != null) {
            ((FrameLayout) tab).getChildAt(1).setVisibility(show && showMsgDots ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            // No tab at currentPosition, as with an empty adapter, means neither the underline nor
            // the indicator is drawn.
            return;
        }
        View target = indicatorFollowsText ? ((FrameLayout) tab).getChildAt(0) : tab;
        float left = tab.getLeft() + (indicatorFollowsText ? target.getLeft() : 0);
        float right = left + target.getWidth();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentPositionOffset > 0) {
            View nextTarget = indicatorFollowsText ? ((FrameLayout) next).getChildAt(0) : next;
            float nextLeft = next.getLeft() + (indicatorFollowsText ? nextTarget.getLeft() : 0);
            // Linear interpolation toward the next tab. With left 0, right 100, the next tab at
            // 100 with width 120, and offset 0.25, left becomes 25 and right 130.
            left += (nextLeft - left) * currentPositionOffset;
            right += (nextLeft + nextTarget.getWidth() - right) * currentPositionOffset;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the whole tab container, not just the visible part, because the
        // canvas is in scrolled coordinates.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        this.indicatorColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    public void setTabPaddingLeftRight(int padding) {
        this.tabPadding = padding;
        rebuildTabs();
    }

    public void setIndicatorinFollowerTv(boolean follows) {
        // Nothing is invalidated here, so the change shows only at the next redraw, such as the
        // next page scroll.
        this.indicatorFollowsText = follows;
    }

    public void setMsgToastPager(boolean showMsgDots) {
        this.showMsgDots = showMsgDots;
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setSelectedTextColorResource(int resId) {
        this.selectedTextColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    public void setType(Typeface typeface) {
        this.typeface = typeface;
        updateTabStyles();
    }

    public void setUnderlineHeight(float underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setTabBackground(int resId) {
        this.tabBackground = resId;
        rebuildTabs();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        rebuildTabs();
    }

    /**
     * Before setViewPager there are no tabs to rebuild; the stored value applies when setViewPager
     * builds them.
     */
    private void rebuildTabs() {
        if (pager != null) {
            notifyDataSetChanged();
        }
    }
}
