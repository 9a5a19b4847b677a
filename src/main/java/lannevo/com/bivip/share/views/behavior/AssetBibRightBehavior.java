/*
 * Slides the child view right off screen while content scrolls down, and back while it scrolls up,
 * for any nested scroll target in a CoordinatorLayout. The sign of dy picks a direction, and
 * slideByDirection acts only when offset shows a change between shown and hidden. Each slide is a
 * 300 ms translationX animation on one animator, which is cancelled before the next target.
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

public class AssetBibRightBehavior extends ScrollBehavior<View> {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    private ViewPropertyAnimatorCompat animator;
    private int offset = 0;

    public AssetBibRightBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void hide(View v) {
        // For example, a width of 150 gives translationX 300, to the right.
        offset = v.getWidth() * 2;
        animateTo(v, offset, false, true);
    }

    private void slideByDirection(View v, int dir) {
        // Repeated events in the same direction fall through both branches and start nothing.
        if (dir == -1 && offset != 0) {
            offset = 0;
            animateTo(v, offset, false, true);
        } else if (dir == 1 && offset == 0) {
            hide(v);
        }
    }

    private void animateTo(View v, int to, boolean lazy, boolean animate) {
        prepareAnimator(v, animate);
        animator.translationX(to).start();
    }

    private void prepareAnimator(View v, boolean animate) {
        if (null == animator) {
            animator = ViewCompat.animate(v);
            animator.setDuration(animate ? 300 : 0);
            animator.setInterpolator(interpolator);
        } else {
            animator.setDuration(animate ? 300 : 0);
            animator.cancel();
        }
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
        // A dy of 0 leaves the view as it is.
        if (dy < 0) {
            slideByDirection(child, -1);
        } else if (dy > 0) {
            slideByDirection(child, 1);
        }
    }

    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Exactly vertical axes are accepted here; other values go to the base class, which
        // accepts any set with the vertical bit.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
