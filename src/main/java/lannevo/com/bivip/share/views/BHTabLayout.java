/*
 * Turns each direct child into a tab. initChildren makes children clickable, tags them with their
 * index and routes clicks to onClick. onClick plays a short shrink animation, stores the index,
 * marks only that child selected and notifies the listener. The wiring reruns on every
 * requestLayout, so children added later are picked up. setCurrentTab changes the selection
 * without the animation or the listener call.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

/**
 * BI会员中心的Tab的父容器
 */

public class BHTabLayout extends LinearLayout implements View.OnClickListener {

    private static final Interpolator interpolator = new LinearInterpolator();

    /**
     * Starts at 0, so the first child shows as selected once children are wired.
     */
    private int selectedIndex;
    private OnTabClickListener listener;
    private ScaleAnimation scaleAnimation;

    /**
     * Tab的事件
     */
    public interface OnTabClickListener {

        /**
         * Called when a tab enters the selected state.
         */
        void onTabSelected(int position);

    }

    public BHTabLayout(Context context) {
        this(context, null);
    }

    public BHTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BHTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Repeating this only resets the same tag, state and listener, so running it on each layout
     * request is harmless.
     */
    private void initChildren() {
        for (int index = 0; index < getChildCount(); index++) {
            final View item = getChildAt(index);
            item.setClickable(true);
            item.setSelected(selectedIndex == index);
            item.setTag(index);
            item.setOnClickListener(this);
        }
    }

    /**
     * 按钮點擊動效
     */
    private void startScaleAnimation(final View target) {
        final float start = 1.0f;
        final float end = 0.85f;
        final float pivotX = 0.5f;
        final float pivotY = 0.5f;
        // 先取消之前可能还在继续的动画
        cancelAnimation(target);
        // Shrinks to 85% around the view center over 100 ms. No fill-after is set, so the view
        // snaps back to full size afterwards.
        scaleAnimation = new ScaleAnimation(start, end,
                start, end,
                Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        // 动画持续时间
        scaleAnimation.setDuration(100);
        scaleAnimation.setInterpolator(interpolator);
        target.startAnimation(scaleAnimation);
    }

    /**
     * 刷新选中状态
     */
    private void updateSelection() {
        for (int index = 0; index < getChildCount(); index++) {
            final View item = getChildAt(index);
            item.setSelected(selectedIndex == index);
        }
    }

    /**
     * 取消可能正在执行的
     */
    private void cancelAnimation(View target) {
        if (null != scaleAnimation) scaleAnimation.cancel();
    }

    public void setCurrentTab(int position) {
        // Out-of-range positions are ignored and leave the current selection unchanged.
        if (position < 0 || position >= this.getChildCount()) return;
        selectedIndex = position;
        updateSelection();
    }

    @Override
    public void onClick(View v) {
        startScaleAnimation(v);
        // A view without an index tag still animates but changes no selection.
        if (null != v.getTag()) {
            selectedIndex = (int) v.getTag();
            updateSelection();
            if (null != listener) {
                listener.onTabSelected(selectedIndex);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int index = 0; index < getChildCount(); index++) {
            View item = getChildAt(index);
            LayoutParams layoutParams = (LayoutParams) item.getLayoutParams();
            // Forces weight 1 before every measure, overriding any XML weight, so children share
            // the leftover width equally.
            layoutParams.weight = 1.0f;
            item.setLayoutParams(layoutParams);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        initChildren();
    }

    public void setOnBHTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }
}
