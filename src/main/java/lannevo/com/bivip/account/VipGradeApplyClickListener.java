/*
 * Sends debounced clicks to VipGradeActivity.onClick along with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipGradeApplyClickListener extends DebouncingOnClickListener {

    final VipGradeActivity_ViewBinding vipGradeBinding;

    final VipGradeActivity vipGradeActivity;

    VipGradeApplyClickListener(final VipGradeActivity_ViewBinding vipGradebinding, final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeBinding = vipGradebinding;
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void doClick(final View view) {
        // The help, lock and unlock listeners use the same onClick, so the activity tells the
        // controls apart by the view.
        this.vipGradeActivity.onClick(view);
    }
}
