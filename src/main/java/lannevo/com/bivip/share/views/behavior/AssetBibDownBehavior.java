/*
 * Slides the child view sideways in step with vertical scrolling of a RecyclerView inside a
 * CoordinatorLayout. onNestedPreScroll reads the list's first fully visible position. Past the
 * first four rows, a downward scroll pushes the view right by twice its width and an upward scroll
 * brings it back to zero translation. Near the top of the list the view is made invisible instead.
 * The offset field records whether the view is out or in, and one animator is reused and cancelled
 * before each new slide.
 */
package lannevo.com.bivip.share.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

public class AssetBibDownBehavior extends ScrollBehavior<View> {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    private ViewPropertyAnimatorCompat animator;
    /**
     * 0 means the view sits at its resting place; any other value means it has been slid off.
     */
    private int offset = 0;

    public AssetBibDownBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Precondition: v needs at least one element, since v[0] is read before the loop; the array
     * built for a staggered grid has one slot per span.
     */
    private int findMinValue(int[] v) {
        int minValue = v[0];
        for (int i : v) {
            if (i < minValue) {
                minValue = i;
            }
        }
        return minValue;
    }

    private void hide(View v) {
        // For example, a width of 120 gives translationX 240, to the right.
        offset = v.getWidth() * 2;
        animateTo(v, offset, false, true);
    }

    private void slideByDirection(View v, int dir) {
        // Acts only on a change of state: showing when already shown, or hiding when already
        // hidden, returns without touching the animator.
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
        // The animator is created on the first call and bound to that view; later calls reuse it
        // and cancel any running slide, so the new target replaces it instead of letting it
        // finish. Duration is 300 ms when animate is true and 0 otherwise.
        if (null == animator) {
            animator = ViewCompat.animate(v);
            animator.setDuration(animate ? 300 : 0);
            animator.setInterpolator(interpolator);
        } else {
            animator.setDuration(animate ? 300 : 0);
            animator.cancel();
        }
    }

    /**
     * Returns 0 for a null or unrecognised layout manager. For a staggered grid it takes the
     * smallest first-visible position across all spans, e.g. spans reporting 6 and 4 give 4.
     */
    public int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(into);
                return findMinValue(into);
            }
        }
        return 0;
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
        if (target instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) target;
            int firstVisibleItem = getFirstVisiblePosition(rv.getLayoutManager());
            // Hidden while the list is near its top
            if (firstVisibleItem > 3) {
                if (dy < 0) {
                    slideByDirection(child, -1);
                    // Visibility comes back only here, on an upward scroll; a downward scroll past
                    // row 3 slides the view but leaves it invisible.
                    child.setVisibility(View.VISIBLE);
                } else if (dy > 0) {
                    slideByDirection(child, 1);
                }
            } else {
                // offset and translation are left unchanged, so the view keeps whatever slide
                // state it had when it shows again.
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Accepts a start when the axes equal exactly the vertical flag; otherwise it falls back
        // to the base class check, which accepts any axes with the vertical bit set.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
