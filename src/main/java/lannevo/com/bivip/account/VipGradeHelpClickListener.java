/*
 * Forwards debounced clicks to VipGradeActivity.onClick together with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipGradeHelpClickListener extends DebouncingOnClickListener {

    final VipGradeActivity_ViewBinding vipGradeBinding;

    final VipGradeActivity vipGradeActivity;

    VipGradeHelpClickListener(final VipGradeActivity_ViewBinding vipGradebinding, final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeBinding = vipGradebinding;
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void doClick(final View view) {
        // The call is shared with the apply, lock and unlock listeners, so onClick selects the
        // help action from this view alone.
        this.vipGradeActivity.onClick(view);
    }
}
