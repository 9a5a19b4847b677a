/*
 * Passes debounced clicks to TaskZoneActivity.onViewClicked along with the view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskZoneCompleteRegisterClickListener extends DebouncingOnClickListener {

    final TaskZoneActivity_ViewBinding taskZoneBinding;

    final TaskZoneActivity taskZoneActivity;

    TaskZoneCompleteRegisterClickListener(final TaskZoneActivity_ViewBinding taskZonebinding, final TaskZoneActivity taskZoneactivity) {
        super();
        this.taskZoneBinding = taskZonebinding;
        this.taskZoneActivity = taskZoneactivity;
    }

    @Override
    public void doClick(final View view) {
        // The method is shared with the sign-in, share and video listeners, so the view passed
        // here is all that tells the activity which control was used.
        this.taskZoneActivity.onViewClicked(view);
    }
}
