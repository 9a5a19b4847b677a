/*
 * Base class for the slide behaviors. It keeps running totals of vertical nested scroll and
 * pre-scroll distance, plus the last direction of each, and calls a subclass hook after each
 * update. A total restarts from zero whenever the new delta's sign is opposite to the sum so far,
 * so it measures travel since the last reversal. Flings set the direction from velocityY and let
 * the subclass decide whether the fling is consumed.
 */
package lannevo.com.bivip.share.views.behavior;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

abstract class ScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Sum of unconsumed vertical scroll since the last reversal.
     */
    private int verticalScroll = 0;
    private int verticalPreScroll = 0;
    private int scrollDirection = 0;
    private int flingDirection = 0;

    ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void onScrolled();

    protected abstract void onPreScrolled();

    protected abstract boolean shouldConsumeFling();

    @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // For example, a total of 30 followed by dyUnconsumed -5 resets to 0 and sets direction
        // -1, and the total becomes -5.
        if ((dyUnconsumed > 0 && verticalScroll < 0) || (dyUnconsumed < 0 && verticalScroll > 0)) {
            verticalScroll = 0;
            scrollDirection = dyUnconsumed > 0 ? 1 : -1;
        }
        verticalScroll += dyUnconsumed;
        onScrolled();
    }

    @Override public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        if ((dy > 0 && verticalPreScroll < 0) || (dy < 0 && verticalPreScroll > 0)) {
            verticalPreScroll = 0;
            // A reversal during pre-scroll is recorded in flingDirection, not in scrollDirection.
            flingDirection = dy > 0 ? 1 : -1;
        }
        verticalPreScroll += dy;
        onPreScrolled();
    }

    @Override public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // A velocityY of 0 counts as direction -1.
        flingDirection = velocityY > 0 ? 1 : -1;
        return shouldConsumeFling();
    }

    @TargetApi(21)
    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Any axes value with the vertical bit set is accepted, including one combined with the
        // horizontal bit.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }
}
