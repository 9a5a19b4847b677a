/*
 * Once the app bar is laid out, creates the storehouse fragment from the bar's height, adds it,
 * then calls observeAppBarLayout.
 */
package lannevo.com.bivip.account;

import android.view.ViewTreeObserver;

import lannevo.com.bivip.R;

class VipGradeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final VipGradeActivity vipGradeActivity;

    VipGradeLayoutListener(final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before anything else, so later layout passes do not add a second
        // fragment.
        this.vipGradeActivity.appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // The fragment needs the measured app bar height
        this.vipGradeActivity.storehouseFragment = StorehouseStatusFragment.newInstance(this.vipGradeActivity.appBarLayout.getHeight());
        // commit runs later, but storehouseFragment is already set at this point.
        this.vipGradeActivity.getSupportFragmentManager().beginTransaction().add(R.id.content, this.vipGradeActivity.storehouseFragment).commit();
        this.vipGradeActivity.observeAppBarLayout();
    }
}
