/*
 * Slides the child view left off screen while content scrolls down, and back to its resting place
 * while it scrolls up, for any nested scroll target in a CoordinatorLayout. onNestedPreScroll maps
 * the sign of dy to a direction. slideByDirection changes offset only when the view switches
 * between shown and hidden. animateTo then runs a 300 ms translationX slide through one reused
 * animator.
 */
package lannevo.com.bivip.share.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

public class AssetBibLeftBehavior extends ScrollBehavior<View> {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    private ViewPropertyAnimatorCompat animator;
    private int offset = 0;

    public AssetBibLeftBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onScrolled() {

    }

    @Override protected void onPreScrolled() {

    }

    @Override protected boolean shouldConsumeFling() {
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        // A dy of 0 is ignored, so the view keeps its state.
        if (dy < 0) {
            slideByDirection(child, -1);
        } else if (dy > 0) {
            slideByDirection(child, 1);
        }
    }


    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    private void slideByDirection(View v, int dir) {
        if (dir == -1 && offset != 0) {
            offset = 0;
        } else if (dir == 1 && offset == 0) {
            // Negative so the view moves left; a width of 100 gives translationX -200.
            offset = -v.getWidth() * 2;
        } else {
            // Same-direction events, such as a second downward scroll while hidden, end here
            // without restarting the animation.
            return;
        }
        animateTo(v, offset, false, true);
    }

    private void animateTo(View v, int to, boolean lazy, boolean animate) {
        prepareAnimator(v, animate);
        animator.translationX(to).start();
    }

    private void prepareAnimator(View v, boolean animate) {
        // Created once and bound to the first view; later calls cancel the running slide before
        // the new target is set.
        if (null == animator) {
            animator = ViewCompat.animate(v);
            animator.setDuration(animate ? 300 : 0);
            animator.setInterpolator(interpolator);
        } else {
            animator.setDuration(animate ? 300 : 0);
            animator.cancel();
        }
    }
}
