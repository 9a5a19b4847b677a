/*
 * A load-more footer for the SmartRefresh layout: a centred row of title text between two divider
 * lines, with an arrow image and a progress image to its left. The constructor builds the views
 * and fixes the vertical padding. onInitialized stores the kernel that setBackColor later uses to
 * request a background. onReleased starts the spin through onStartAnimator, and onFinish stops it,
 * hides the image and returns the delay before the footer springs back. T is the concrete
 * subclass, so the setters return it through self() for chaining.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lannevo.com.bivip.R;

@SuppressWarnings("unused")
public abstract class LoadFooterBase<T extends LoadFooterBase> extends com.scwang.smartrefresh.layout.internal.InternalAbstract
        implements com.scwang.smartrefresh.layout.api.RefreshInternal {

    /**
     * Set by onInitialized; until then setBackColor only records the color.
     */
    protected com.scwang.smartrefresh.layout.api.RefreshKernel kernel;
    /**
     * Milliseconds returned from onFinish as the wait before the footer springs back.
     */
    protected int finishDuration = 500;

    /**
     * Null means no explicit color; setPrimaryColors applies theme colors only while these stay
     * null.
     */
    protected Integer backColor;
    protected Integer accentColor;
    /**
     * Restored by onMeasure when the height is not exact; the constructor replaces these defaults
     * with 20dp in pixels or with the padding already given.
     */
    protected int topPadding = 20;
    protected int bottomPadding = 20;
    /**
     * Plain int copy of the last back color, sent to the kernel in onInitialized even after
     * backColor is reset to null.
     */
    protected int backColorValue;
    /**
     * Recolored by setAccentColor whenever they are not null.
     */
    protected com.scwang.smartrefresh.layout.internal.ArrowDrawable backListener;
    protected com.scwang.smartrefresh.layout.internal.ProgressDrawable accentListener;

    protected View leftLine;
    protected View rightLine;
    protected TextView titleView;
    protected ImageView arrowView;
    protected ImageView progressView;
    protected LinearLayout contentView;

    public LoadFooterBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate;
        arrowView = new ImageView(context);
        progressView = new ImageView(context);

        leftLine = new View(context);
        leftLine.setVisibility(GONE);
        leftLine.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.colorDivider));

        rightLine = new View(context);
        rightLine.setVisibility(GONE);
        rightLine.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.colorDivider));

        titleView = new TextView(context);
        titleView.setTextColor(0xff666666);

        contentView = new LinearLayout(context);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.setOrientation(LinearLayout.HORIZONTAL);

        ImageView arrowView = this.arrowView;
        TextView titleView = this.titleView;
        ImageView progressView = this.progressView;
        LinearLayout layoutWrap = this.contentView;

        com.scwang.smartrefresh.layout.util.DensityUtil density = new com.scwang.smartrefresh.layout.util.DensityUtil();

        // Fixed ids let RelativeLayout rules name these children; the row gets widget_frame so the
        // arrow and progress rules can place them LEFT_OF it.
        titleView.setId(1);
        arrowView.setId(2);
        progressView.setId(3);
        layoutWrap.setId(android.R.id.widget_frame);

        // Each divider is 1px tall with weight 1, so the two lines share the width left after the
        // title, with 15dp margins on both sides.
        LinearLayout.LayoutParams llpMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        llpMatch.weight = 1;
        llpMatch.leftMargin = density.dip2px(15f);
        llpMatch.rightMargin = density.dip2px(15f);
        llpMatch.gravity = Gravity.CENTER_VERTICAL;
        layoutWrap.addView(leftLine, llpMatch);
        layoutWrap.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llpMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        llpMatch.weight = 1;
        llpMatch.leftMargin = density.dip2px(15f);
        llpMatch.rightMargin = density.dip2px(15f);
        llpMatch.gravity = Gravity.CENTER_VERTICAL;
        layoutWrap.addView(rightLine, llpMatch);

        RelativeLayout.LayoutParams wlpWrap = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wlpWrap.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(layoutWrap, wlpWrap);

        RelativeLayout.LayoutParams lpArrow = new RelativeLayout.LayoutParams(density.dip2px(15f), density.dip2px(15f));
        lpArrow.addRule(RelativeLayout.CENTER_VERTICAL);
        lpArrow.addRule(RelativeLayout.LEFT_OF, android.R.id.widget_frame);
        addView(arrowView, lpArrow);

        // The cast picks the copy constructor that takes only width and height, keeping the 15dp
        // square, so the rules are added again to put the progress image where the arrow is.
        RelativeLayout.LayoutParams lpProgress = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) lpArrow);
        lpProgress.addRule(RelativeLayout.CENTER_VERTICAL);
        lpProgress.addRule(RelativeLayout.LEFT_OF, android.R.id.widget_frame);
        // A linear interpolator makes the long rotation started in onStartAnimator turn at a constant speed.
        progressView.animate().setInterpolator(new LinearInterpolator());
        addView(progressView, lpProgress);

        // A zero padding on a side counts as unset and becomes 20dp; a nonzero one is kept. Both
        // end values are stored for onMeasure.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), topPadding = density.dip2px(20f), getPaddingRight(), bottomPadding = density.dip2px(20f));
            } else {
                setPadding(getPaddingLeft(), topPadding = density.dip2px(20f), getPaddingRight(), bottomPadding = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), topPadding = getPaddingTop(), getPaddingRight(), bottomPadding = density.dip2px(20f));
            } else {
                topPadding = getPaddingTop();
                bottomPadding = getPaddingBottom();
            }
        }

        // The editor preview shows the progress image. At run time only the arrow is visible until
        // onStartAnimator runs.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

    }

    /**
     * Stops whichever spin onStartAnimator started, drawable or view rotation, and hides the progress image.
     */
    @Override
    public int onFinish(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        ImageView progressView = this.progressView;
        Drawable progress = progressView.getDrawable();
        if (progress instanceof Animatable) {
            Animatable animatable = (Animatable) progress;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // A zero-length rotation to 0 replaces the long spin and resets the angle for the next
            // start.
            progressView.animate().rotation(0).setDuration(0);
        }
        progressView.setVisibility(GONE);
        return finishDuration;//延迟500毫秒之后再弹回
    }

    @SuppressWarnings("deprecation")
    public T setBackColor(int color) {
        // backColor marks an explicit choice, while backColorValue keeps the int for a kernel that
        // attaches later.
        backColorValue = backColor = color;
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, backColor);
        }
        return self();
    }

    @Override
    public void onInitialized(com.scwang.smartrefresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        // Sends the stored color, which is 0 if none was ever set.
        this.kernel.requestDrawBackgroundFor(this, backColorValue);
    }

    @Override
    public void onReleased(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        // Unchecked cast; correct only when the subclass declares itself as T.
        return (T) this;
    }

    public T setAccentColor(int accentColor) {
        // The title takes the accent color at once; the drawables follow only if they exist.
        titleView.setTextColor(this.accentColor = accentColor);
        if (backListener != null) {
            backListener.setColor(accentColor);
        }
        if (accentListener != null) {
            accentListener.setColor(accentColor);
        }
        return self();
    }

    @Override
    public void onStartAnimator(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int extendHeight) {
        ImageView progressView = this.progressView;
        // The visibility check stops a second start while spinning; onFinish hides the image, so
        // the next release starts it again.
        if (progressView.getVisibility() != VISIBLE) {
            progressView.setVisibility(VISIBLE);

            Drawable progress = progressView.getDrawable();
            if (progress instanceof Animatable) {
                ((Animatable) progress).start();
            } else {
                // 36000 degrees over 100000 ms is 100 turns, about one per second. That is long
                // enough to look endless, and onFinish resets it.
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending view animations so they stop once the view leaves the window; the
        // drawable check below runs on every version.
        if (Build.VERSION.SDK_INT >= 14) {
            ImageView arrowView = this.arrowView;
            ImageView progressView = this.progressView;
            arrowView.animate().cancel();
            progressView.animate().cancel();
        }
        Drawable progress = progressView.getDrawable();
        if (progress instanceof Animatable) {
            Animatable animatable = (Animatable) progress;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height the padding is dropped so the content fits the given space;
        // otherwise the stored padding is put back, since an earlier exact pass may have zeroed
        // it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings({"deprecation", "UnusedReturnValue"})
    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        // Theme colors apply only where no explicit color was set. The setters fill the fields, so
        // they are reset to null right after, leaving later theme calls free to override. A bitmap
        // background blocks the back color, and the accent needs a second entry.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable) && backColor == null) {
                setBackColor(colors[0]);
                backColor = null;
            }
            if (accentColor == null) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                accentColor = null;
            }
        }
    }
}
