/*
 * Stand-in for SmartRefreshLayout 1.x ProgressDrawable (not served): twelve spokes in the paint
 * colour that turn while started.
 */
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

public class ProgressDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private final ValueAnimator mAnimator = ValueAnimator.ofInt(0, 12);
    private int mStep;

    public ProgressDrawable() {
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        mStep = (int) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        int alpha = mPaint.getAlpha();
        canvas.save();
        canvas.translate(b.exactCenterX(), b.exactCenterY());
        canvas.rotate(30 * mStep);
        for (int i = 0; i < 12; i++) {
            mPaint.setAlpha(alpha * (i + 4) / 16);
            canvas.drawRect(-r / 12, -r, r / 12, -r / 2, mPaint);
            canvas.rotate(30);
        }
        canvas.restore();
        mPaint.setAlpha(alpha);
    }

    @Override
    public void start() {
        if (!mAnimator.isRunning()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }
}
