/*
 * Stand-in for BadgeView (com.badge.view, not served): only the members this app calls.
 */
package com.badge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A red
 * badge drawn over a target view (in its parent's overlay) at the badge gravity, moved inwards by
 * the gravity offset (dp). Style 0 shows the number (a dot while it is 0), style 1 always a dot.
 */
public class BadgeView extends View implements View.OnLayoutChangeListener {

    public static final int STYLE_NUMBER = 0;
    public static final int STYLE_DOT = 1;

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private View mTarget;
    private int mNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private int mOffsetX;
    private int mOffsetY;
    private int mStyle = STYLE_NUMBER;

    public BadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBadgePaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(10 * mDensity);
    }

    public BadgeView setGravityOffset(int offsetX, int offsetY) {
        mOffsetX = (int) (offsetX * mDensity);
        mOffsetY = (int) (offsetY * mDensity);
        invalidate();
        return this;
    }

    public BadgeView setBadgeNumber(int number) {
        mNumber = number;
        invalidate();
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    public BadgeView setStyle(int style) {
        mStyle = style;
        invalidate();
        return this;
    }

    /** Shows the badge over target (again, if it was hidden). */
    public BadgeView bindTarget(View target) {
        if (mTarget != target) {
            unbind();
            mTarget = target;
            if (target.getParent() instanceof ViewGroup) {
                ((ViewGroup) target.getParent()).getOverlay().add(this);
            }
            target.addOnLayoutChangeListener(this);
        }
        setVisibility(VISIBLE);
        follow();
        return this;
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void unbind() {
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(this);
            if (mTarget.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
            }
            mTarget = null;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        follow();
    }

    private void follow() {
        if (mTarget != null) {
            measure(MeasureSpec.makeMeasureSpec(mTarget.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mTarget.getHeight(), MeasureSpec.EXACTLY));
            layout(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean dot = mStyle == STYLE_DOT || mNumber == 0;
        String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
        float height = dot ? 8 * mDensity : 16 * mDensity;
        float width = dot ? height : Math.max(height, mTextPaint.measureText(text) + 8 * mDensity);
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? mOffsetX
                : horizontal == Gravity.RIGHT ? getWidth() - mOffsetX - width : (getWidth() - width) / 2;
        float top = vertical == Gravity.TOP ? mOffsetY
                : vertical == Gravity.BOTTOM ? getHeight() - mOffsetY - height : (getHeight() - height) / 2;
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBadgePaint);
        if (!dot) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }
}
