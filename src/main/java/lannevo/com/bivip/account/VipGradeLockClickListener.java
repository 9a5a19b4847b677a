/*
 * Passes debounced clicks to VipGradeActivity.onClick along with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipGradeLockClickListener extends DebouncingOnClickListener {

    final VipGradeActivity_ViewBinding vipGradeBinding;

    final VipGradeActivity vipGradeActivity;

    VipGradeLockClickListener(final VipGradeActivity_ViewBinding vipGradebinding, final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeBinding = vipGradebinding;
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void doClick(final View view) {
        // onClick is shared by the VipGrade listeners, so the activity identifies the lock control
        // only by the view handed over here.
        this.vipGradeActivity.onClick(view);
    }
}
