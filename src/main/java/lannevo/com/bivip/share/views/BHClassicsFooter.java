/*
 * Builds the load-more footer for the SmartRefresh layout. The constructor fills shared labels
 * from string resources, then reads styled attributes to size and decorate the arrow, progress
 * image and title. The RefreshFooter callbacks then swap the title and arrow as the load state
 * moves. The noMoreData flag, changed only through setNoMoreData, gates these callbacks: while it
 * is true, onStateChanged does nothing, onFinish returns 0 and onStartAnimator skips the base
 * animation, so noMoreText stays in place.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import lannevo.com.bivip.R;
import lannevo.com.bivip.Styleables;

/**
 * 经典上拉加载底
 */
public class BHClassicsFooter extends LoadFooterBase<BHClassicsFooter> implements com.scwang.smartrefresh.layout.api.RefreshFooter {

    //<editor-fold desc="多语言文本">
    public static String pullingText;
    public static String releaseText;
    public static String loadingText;
    public static String refreshingText;
    public static String finishText;
    public static String failedText;
    public static String noMoreText;

    protected boolean noMoreData = false;

    public BHClassicsFooter(Context context) {
        this(context, null);
    }

    public BHClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BHClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each label loads only while still null, and the fields are static, so the first footer
        // built fixes them for every later one. Text assigned before that is kept.
        if (pullingText == null) pullingText = context.getString(R.string.srl_footer_pulling);
        if (releaseText == null) releaseText = context.getString(R.string.srl_footer_release);
        if (loadingText == null) loadingText = context.getString(R.string.srl_footer_loading);
        if (refreshingText == null) refreshingText = context.getString(R.string.srl_footer_refreshing);
        if (finishText == null) finishText = context.getString(R.string.srl_footer_finish);
        if (failedText == null) failedText = context.getString(R.string.srl_footer_failed);
        if (noMoreText == null) noMoreText = context.getString(R.string.no_more);

        View arrowView = this.arrowView;
        View mProgressView = progressView;

        com.scwang.smartrefresh.layout.util.DensityUtil densityUtil = new com.scwang.smartrefresh.layout.util.DensityUtil();
        titleView.setTextColor(0xff666666);
        titleView.setText(isInEditMode() ? loadingText : pullingText);
        // The numeric indexes below are positions in Styleables.InputCodeStyleable.ClassicsFooter.
        // The array is recycled at the end of the constructor.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.InputCodeStyleable.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        // Arrow and progress share one right margin, taken from index 4 or, if that is unset, from
        // 20 dp converted to pixels.
        lpProgress.rightMargin = ta.getDimensionPixelSize(4, densityUtil.dip2px(20));
        lpArrow.rightMargin = lpProgress.rightMargin;
        // Index 3 sizes the arrow and index 6 the progress image. Index 7 is read afterwards and
        // falls back to the values already set, so when present it overrides both.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);

        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        finishDuration = ta.getInt(8, finishDuration);
        // Index 1 is an ordinal into SpinnerStyle.values(), so its value must lie within that
        // enum's range.
        mSpinnerStyle = com.scwang.smartrefresh.layout.constant.SpinnerStyle.values()[ta.getInt(1, mSpinnerStyle.ordinal())];

        if (ta.hasValue(2)) {
            this.arrowView.setImageDrawable(ta.getDrawable(2));
        } else {
            // With no drawable at index 2, a library ArrowDrawable is created and kept in
            // backListener.
            backListener = new com.scwang.smartrefresh.layout.internal.ArrowDrawable();
            backListener.setColor(0xff666666);
            this.arrowView.setImageDrawable(backListener);
        }
        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else {
            accentListener = new com.scwang.smartrefresh.layout.internal.ProgressDrawable();
            accentListener.setColor(0xff666666);
            progressView.setImageDrawable(accentListener);
        }
        // Index 10 gives the size in pixels, defaulting to 14 dp converted. Without it, 14 goes
        // through setTextSize(float), which uses scaled sp.
        if (ta.hasValue(10)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(10, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(14)));
        } else {
            titleView.setTextSize(14);
        }
        // Background and accent colors are applied only when set in XML; otherwise the inherited
        // defaults stay.
        if (ta.hasValue(9)) {
            setBackColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }
        ta.recycle();
    }

    //<editor-fold desc="RefreshFooter">
    @Override
    public int onFinish(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, boolean success) {
        // In the no-more state the result is 0 and the title keeps noMoreText.
        if (!noMoreData) {
            titleView.setText(success ? finishText : failedText);
            return super.onFinish(kernel, success);
        }
        return 0;
    }

    @Override
    public void onStateChanged(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, com.scwang.smartrefresh.layout.constant.RefreshState oldState,
            com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        View arrowView = this.arrowView;
        if (!noMoreData) {
            // None has no break: it re-shows the arrow, then falls into PullUpToLoad, which sets
            // the pulling text and turns the arrow to 180 degrees. ReleaseToLoad turns the arrow
            // back to 0.
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    titleView.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    // Once hidden here, the arrow returns only through None or
                    // setNoMoreData(false).
                    arrowView.setVisibility(GONE);
                    titleView.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    titleView.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    titleView.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change. Both branches hide the divider lines, so only the title and
        // the arrow's visibility differ. Always returns true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.arrowView;
            if (noMoreData) {
                View leftView = leftLine;
                View rightView = rightLine;
                leftView.setVisibility(GONE);
                rightView.setVisibility(GONE);
                titleView.setText(noMoreText);
                arrowView.setVisibility(GONE);
            } else {
                titleView.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                // 去掉加载更多分割线
                leftLine.setVisibility(GONE);
                rightLine.setVisibility(GONE);
            }
        }
        return true;
    }

    @Override
    public void onStartAnimator(com.scwang.smartrefresh.layout.api.RefreshLayout kernel, int headHeight, int extendHeight) {
        if (!noMoreData) {
            super.onStartAnimator(kernel, headHeight, extendHeight);
        }
    }
    //</editor-fold>

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors from the refresh layout reach the base class only in the FixedBehind style; other
        // styles keep the attribute colors.
        if (mSpinnerStyle == com.scwang.smartrefresh.layout.constant.SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

}
