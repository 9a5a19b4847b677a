/*
 * Stand-in for the com.yang.picker WheelView (not served): only the members this app calls.
 */
package com.yang.picker.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yang.picker.wheel.adapters.WheelViewAdapter;

/**
 * Shows
 * five items with the current one in the middle; dragging up or down moves the current item one
 * step per item height (wrapping around when cyclic, stopping at the ends otherwise).
 */
public class WheelView extends ViewGroup {

    private static final int HALF = 2;

    private WheelViewAdapter mAdapter;
    private int mCurrentItem;
    private boolean mCyclic;
    private int mItemHeight;
    private int mScrollingOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        mScrollingOffset = 0;
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!mCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        mCurrentItem = index;
        mScrollingOffset = 0;
        rebuild();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** Item views from HALF + 1 above to HALF + 1 below the current item; each tag is its row. */
    private void rebuild() {
        removeAllViews();
        int count = count();
        for (int row = -HALF - 1; row <= HALF + 1 && count > 0; row++) {
            int index = mCurrentItem + row;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View item = mAdapter.getItem(index, null, this);
            if (item != null) {
                item.setTag(row);
                addView(item);
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(width, child.getMeasuredWidth());
            if (i == 0) {
                mItemHeight = Math.max(child.getMeasuredHeight(), 1);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mItemHeight * (HALF * 2 + 1) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int centerTop = (b - t - mItemHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = (Integer) child.getTag();
            int top = centerTop + row * mItemHeight + mScrollingOffset;
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
            child.layout(0, top, width, top + mItemHeight);
            // rows fade away from the middle
            float distance = Math.abs(top - centerTop) / (float) (mItemHeight * (HALF + 1));
            child.setAlpha(Math.max(0.2f, 1f - distance));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (event.getY() - mLastY));
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollingOffset = 0;
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the items by dy pixels; a drag down brings the items above into the middle. */
    private void scrollBy(int dy) {
        mScrollingOffset += dy;
        int count = count();
        int current = mCurrentItem;
        while (mScrollingOffset > mItemHeight / 2 && (mCyclic || current > 0)) {
            current--;
            mScrollingOffset -= mItemHeight;
        }
        while (mScrollingOffset < -mItemHeight / 2 && (mCyclic || current < count - 1)) {
            current++;
            mScrollingOffset += mItemHeight;
        }
        if (!mCyclic) {
            // no pulling past the first or last item
            if (current == 0) {
                mScrollingOffset = Math.min(mScrollingOffset, 0);
            }
            if (current == count - 1) {
                mScrollingOffset = Math.max(mScrollingOffset, 0);
            }
        }
        current = ((current % count) + count) % count;
        if (current != mCurrentItem) {
            int offset = mScrollingOffset;
            mCurrentItem = current;
            rebuild();
            mScrollingOffset = offset;
        } else {
            requestLayout();
        }
    }
}
