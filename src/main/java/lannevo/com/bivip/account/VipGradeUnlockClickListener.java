/*
 * Sends debounced clicks to VipGradeActivity.onClick together with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipGradeUnlockClickListener extends DebouncingOnClickListener {

    final VipGradeActivity_ViewBinding vipGradeBinding;

    final VipGradeActivity vipGradeActivity;

    VipGradeUnlockClickListener(final VipGradeActivity_ViewBinding vipGradebinding, final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeBinding = vipGradebinding;
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void doClick(final View view) {
        // The same onClick serves the apply, help and lock listeners, so the view passed here is
        // what selects the unlock action.
        this.vipGradeActivity.onClick(view);
    }
}
