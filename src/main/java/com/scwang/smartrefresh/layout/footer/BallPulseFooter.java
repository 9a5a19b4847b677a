/*
 * Draws a loading footer of three pulsing balls for a refresh layout. The constructor reads the
 * spinner style and colors from XML and builds three endlessly repeating scale animators with
 * staggered start delays. It keeps each animator's update listener in a map instead of attaching
 * it. onStartAnimator attaches those listeners, starts the animators and switches the paint to the
 * animating color. onFinish detaches them, resets mScales to full size and restores the normal
 * color, and dispatchDraw scales each ball by its mScales entry. mIsStarted guards against a
 * double start and decides which color setter changes the paint at once.
 */
package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 球脉冲底部加载
 */
@SuppressWarnings({"SameParameterValue"})
public class BallPulseFooter extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements RefreshFooter {

    // 是否已单独设置动画颜色
    protected boolean mManualAnimationColor;
    // 普通颜色
    protected int mNormalColor = -1118482;
    // 动画颜色
    protected int mAnimatingColor = -1615546;
    // 是否已单独设置普通颜色
    protected boolean mManualNormalColor;
    // 三个球的缩放比例
    protected float[] mScales = new float[]{1, 1, 1};
    // 画球的画笔
    protected Paint mPaint;
    // 球之间的间距
    protected float mCircleSpacing;
    // 是否正在播放动画
    protected boolean mIsStarted = false;
    // 三个球的缩放动画
    protected ArrayList<ValueAnimator> mAnimators;
    // 每个动画对应的更新监听
    protected Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallPulseFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // The 60dp minimum height gives the footer room for the balls, because dispatchDraw sizes
        // them from the smaller of width and height.
        this.setMinimumHeight(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(60.0F));

        TypedArray ta = context.obtainStyledAttributes(attrs, lannevo.com.bivip.R.styleable.BallPulseFooter);

        mPaint = new Paint();
        // The paint starts white and keeps that color until a color setter runs or onFinish
        // applies mNormalColor.
        mPaint.setColor(0xFFffffff);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mSpinnerStyle = SpinnerStyle.Translate;
        // The XML value is an ordinal into SpinnerStyle.values(); Translate is the default, and an
        // out-of-range value throws.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(lannevo.com.bivip.R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];
        // Going through setNormalColor also sets mManualNormalColor, so a later setPrimaryColors
        // call cannot override a color given in XML.
        if (ta.hasValue(lannevo.com.bivip.R.styleable.BallPulseFooter_srlNormalColor)) {
            setNormalColor(ta.getColor(lannevo.com.bivip.R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        if (ta.hasValue(lannevo.com.bivip.R.styleable.BallPulseFooter_srlAnimatingColor)) {
            setAnimatingColor(ta.getColor(lannevo.com.bivip.R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }
        ta.recycle();

        mCircleSpacing = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(4.0F);

        // The delays start the balls 120ms apart, so the three pulses ripple one after another
        // instead of beating together.
        final int[] DELAY = {120, 240, 360};
        mAnimators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each animator runs its value 1 → 0.3 → 1 over 750ms and repeats without end until it
            // is ended or cancelled.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setTarget(i);
            scaleAnim.setStartDelay(DELAY[i]);
            // Update listeners are kept apart and attached only when onStartAnimator starts the
            // animation, so stopped animators never write mScales.
            mUpdateListeners.put(scaleAnim, new BallScaleUpdateListener(this, i, this));
            mAnimators.add(scaleAnim);
        }
    }

    @Override
    public int onFinish(RefreshLayout kernel, boolean success) {
        // Cleanup runs only while started, so repeated onFinish calls do nothing beyond resetting
        // the paint color. A fresh mScales array makes the next draw show full-size balls.
        if (mAnimators != null && mIsStarted) {
            mIsStarted = false;
            mScales = new float[]{1, 1, 1};
            for (ValueAnimator animator : mAnimators) {
                if (animator != null) {
                    // Listeners are removed before end(), so the end value that end() dispatches
                    // never reaches them.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
        // The normal color is applied even when no animation was running.
        mPaint.setColor(mNormalColor);
        return 0;
    }

    @SuppressWarnings("unused")
    public BallPulseFooter setNormalColor(int color) {
        mNormalColor = color;
        mManualNormalColor = true;
        // While the animation runs, the new normal color is only stored, and it reaches the paint
        // when onFinish runs.
        if (!mIsStarted) {
            mPaint.setColor(color);
        }
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean success) {
        return false;
    }

    @SuppressWarnings("unused")
    public BallPulseFooter setAnimatingColor(int color) {
        mAnimatingColor = color;
        mManualAnimationColor = true;
        // When idle, the animating color is only stored, and it reaches the paint when
        // onStartAnimator runs.
        if (mIsStarted) {
            mPaint.setColor(color);
        }
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout kernel, int headHeight, int maxDragHeight) {
        // Without this guard a second call would attach each listener twice and restart the
        // animators.
        if (mIsStarted) {
            return;
        }
        for (int i = 0; i < mAnimators.size(); i++) {
            ValueAnimator animator = mAnimators.get(i);
            // The map keeps its listeners even after onDetachedFromWindow strips them from the
            // animators, so a later start can attach them again.
            ValueAnimator.AnimatorUpdateListener updateListener = mUpdateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        mIsStarted = true;
        mPaint.setColor(mAnimatingColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // Example: 300 x 60 with mCircleSpacing = 8 gives radius (60 - 16) / 6 ≈ 7.33 and centres
        // at 127.33, 150 and 172.67, so the middle ball sits at the centre. width / 2 and
        // height / 2 are integer divisions.
        float radius = (Math.min(width, height) - mCircleSpacing * 2) / 6;
        // The left ball's centre sits two radii plus one spacing left of the middle, so the middle
        // ball (i = 1) lands exactly at width / 2.
        float x = width / 2 - radius * 2 - mCircleSpacing;
        float y = height / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + mCircleSpacing * i;
            canvas.translate(translateX, y);
            // The canvas is translated before it is scaled, so each ball shrinks about its own
            // centre instead of about the canvas origin.
            canvas.scale(mScales[i], mScales[i]);
            canvas.drawCircle(0, 0, radius, mPaint);
            canvas.restore();
        }
        // Child views are drawn after the balls, so any children appear on top of them.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimators != null) {
            for (int i = 0; i < mAnimators.size(); i++) {
                // Cancelling and stripping the listeners stops the animators after the view leaves
                // the window.
                mAnimators.get(i).cancel();
                mAnimators.get(i).removeAllListeners();
                mAnimators.get(i).removeAllUpdateListeners();
            }
        }
    }

    /**
     * @deprecated use {@link #setAnimatingColor(int)} or {@link #setNormalColor(int)} instead
     */
    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // colors[0] becomes the animating color only when at least two colors are given. The flag
        // is then reset, so this automatic choice does not count as a manual setting.
        if (!mManualAnimationColor && colors.length > 1) {
            setAnimatingColor(colors[0]);
            mManualAnimationColor = false;
        }
        // With two or more colors, colors[1] becomes the normal color. With exactly one, the
        // normal color is translucent white composited over colors[0], and an empty array changes
        // nothing.
        if (!mManualNormalColor) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                //noinspection MagicConstant
                setNormalColor(android.support.v4.graphics.ColorUtils.compositeColors(0x99FFFFFF, colors[0]));
            }
            mManualNormalColor = false;
        }
    }

}
