/*
 * Tells the app bar behavior whether the bar may be dragged by touch.
 */
package lannevo.com.bivip.account;

import android.support.design.widget.AppBarLayout;

class VipGradeAppBarDragCallback extends AppBarLayout.Behavior.DragCallback {

    final VipGradeAppBarLayoutListener outerListener;

    VipGradeAppBarDragCallback(final VipGradeAppBarLayoutListener outerListener) {
        super();
        this.outerListener = outerListener;
    }

    // The app bar can only be dragged while the fragment has content
    @Override
    public boolean canDrag(final AppBarLayout appBarLayout) {
        // The fragment is looked up through the outer listener on every call, so the answer
        // follows its current state. Before VipGradeLayoutListener creates the fragment, dragging
        // is refused.
        return this.outerListener.vipGradeActivity.storehouseFragment != null && !this.outerListener.vipGradeActivity.storehouseFragment.isEmpty();
    }
}
