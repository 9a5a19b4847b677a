package com.scwang.smartrefresh.layout.c;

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
public class a_2 extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements RefreshFooter {

    // 是否已单独设置动画颜色
    protected boolean b_3;
    // 普通颜色
    protected int d = -1118482;
    // 动画颜色
    protected int e = -1615546;
    // 是否已单独设置普通颜色
    protected boolean a;
    // 三个球的缩放比例
    protected float[] g = new float[]{1, 1, 1};
    // 画球的画笔
    protected Paint c_3;
    // 球之间的间距
    protected float f;
    // 是否正在播放动画
    protected boolean h = false;
    // 三个球的缩放动画
    protected ArrayList<ValueAnimator> i;
    // 每个动画对应的更新监听
    protected Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> j = new HashMap<>();

    public a_2(Context context) {
        this(context, null);
    }

    public a_2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        this.setMinimumHeight(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(60.0F));

        TypedArray ta = context.obtainStyledAttributes(attrs, lannevo.com.bivip.R.styleable.BallPulseFooter);

        c_3 = new Paint();
        c_3.setColor(0xFFffffff);
        c_3.setStyle(Paint.Style.FILL);
        c_3.setAntiAlias(true);

        mSpinnerStyle = SpinnerStyle.Translate;
        // The XML value is an ordinal into SpinnerStyle.values(); Translate is the default, and an
        // out-of-range value throws.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(lannevo.com.bivip.R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];
        if (ta.hasValue(lannevo.com.bivip.R.styleable.BallPulseFooter_srlNormalColor)) {
            // Setting a color here marks it as explicit, so setPrimaryColors will not override it.
            a(ta.getColor(lannevo.com.bivip.R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        if (ta.hasValue(lannevo.com.bivip.R.styleable.BallPulseFooter_srlAnimatingColor)) {
            b(ta.getColor(lannevo.com.bivip.R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }
        ta.recycle();

        f = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(4.0F);

        // Staggered start delays make the three balls pulse one after another, each scaling 1 to
        // 0.3 and back over 750 ms.
        final int[] DELAY = {120, 240, 360};
        this.i = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setTarget(i);
            scaleAnim.setStartDelay(DELAY[i]);
            // Update listeners are kept apart and attached only when onStartAnimator starts the
            // animation, so stopped animators never write g.
            j.put(scaleAnim, new b(this, i, this));
            this.i.add(scaleAnim);
        }
    }

    @Override
    public int onFinish(RefreshLayout kernel, boolean success) {
        if (this.i != null && h) {
            h = false;
            // Balls are drawn at full size while stopped.
            g = new float[]{1, 1, 1};
            for (ValueAnimator animator : this.i) {
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
        // The normal color is restored even when nothing was animating.
        c_3.setColor(d);
        return 0;
    }

    @SuppressWarnings("unused")
    public a_2 a(int color) {
        d = color;
        a = true;
        // While animating, the animating color is shown, so the normal color is only stored until
        // the stop.
        if (!h) {
            c_3.setColor(color);
        }
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean success) {
        return false;
    }

    @SuppressWarnings("unused")
    public a_2 b(int color) {
        e = color;
        b_3 = true;
        if (h) {
            c_3.setColor(color);
        }
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout kernel, int headHeight, int maxDragHeight) {
        // The guard keeps update listeners from being added twice and the animators from
        // restarting.
        if (h) {
            return;
        }
        for (int i = 0; i < this.i.size(); i++) {
            ValueAnimator animator = this.i.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = j.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        h = true;
        c_3.setColor(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // Example: 300 x 60 with f = 8 gives radius (60 - 16) / 6 ≈ 7.33 and centres at 127.33,
        // 150 and 172.67, so the middle ball sits at the centre. width / 2 and height / 2 are
        // integer divisions.
        float radius = (Math.min(width, height) - f * 2) / 6;
        float x = width / 2 - radius * 2 - f;
        float y = height / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + f * i;
            canvas.translate(translateX, y);
            canvas.scale(g[i], g[i]);
            canvas.drawCircle(0, 0, radius, c_3);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.i != null) {
            for (int i = 0; i < this.i.size(); i++) {
                this.i.get(i).cancel();
                this.i.get(i).removeAllListeners();
                this.i.get(i).removeAllUpdateListeners();
            }
        }
    }

    /**
     * @deprecated use {@link #b(int)} or {@link #a(int)} instead
     */
    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        if (!b_3 && colors.length > 1) {
            b(colors[0]);
            // The flag is reset so these colors do not count as explicitly set.
            b_3 = false;
        }
        if (!a) {
            if (colors.length > 1) {
                a(colors[1]);
            } else if (colors.length > 0) {
                //noinspection MagicConstant
                a(android.support.v4.graphics.ColorUtils.compositeColors(0x99FFFFFF, colors[0]));
            }
            a = false;
        }
    }

}
