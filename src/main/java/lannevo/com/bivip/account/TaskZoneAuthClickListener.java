/*
 * Forwards debounced clicks to TaskZoneActivity.onViewClicked with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskZoneAuthClickListener extends DebouncingOnClickListener {

    final TaskZoneActivity_ViewBinding taskZoneBinding;

    final TaskZoneActivity taskZoneActivity;

    TaskZoneAuthClickListener(final TaskZoneActivity_ViewBinding taskZonebinding, final TaskZoneActivity taskZoneactivity) {
        super();
        this.taskZoneBinding = taskZonebinding;
        this.taskZoneActivity = taskZoneactivity;
    }

    @Override
    public void doClick(final View view) {
        // Several TaskZone listeners call this same method, so onViewClicked has to choose the
        // task from the view it gets.
        this.taskZoneActivity.onViewClicked(view);
    }
}
