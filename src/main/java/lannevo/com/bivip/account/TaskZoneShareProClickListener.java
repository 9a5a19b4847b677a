/*
 * Routes debounced clicks to TaskZoneActivity.onViewClicked, passing the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskZoneShareProClickListener extends DebouncingOnClickListener {

    final TaskZoneActivity_ViewBinding taskZoneBinding;

    final TaskZoneActivity taskZoneActivity;

    TaskZoneShareProClickListener(final TaskZoneActivity_ViewBinding taskZonebinding, final TaskZoneActivity taskZoneactivity) {
        super();
        this.taskZoneBinding = taskZonebinding;
        this.taskZoneActivity = taskZoneactivity;
    }

    @Override
    public void doClick(final View view) {
        // Other TaskZone listeners make the identical call, so the activity must branch on the
        // view; clicks caught by the shared debounce flag never reach it.
        this.taskZoneActivity.onViewClicked(view);
    }
}
