/*
 * Waits for VipGradeActivity's app bar to be laid out once, then installs a
 * VipGradeAppBarDragCallback on the bar's CoordinatorLayout behavior.
 */
package lannevo.com.bivip.account;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.ViewTreeObserver;

class VipGradeAppBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final VipGradeActivity vipGradeActivity;

    VipGradeAppBarLayoutListener(final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run on only one layout pass. Below API 21, the older
        // removal method is used.
        if (Build.VERSION.SDK_INT >= 21) {
            this.vipGradeActivity.appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        else {
            this.vipGradeActivity.appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Assumes the bar has CoordinatorLayout layout params. If no behavior is set yet, no drag
        // callback is installed.
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams)this.vipGradeActivity.appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new VipGradeAppBarDragCallback(this));
        }
    }
}
