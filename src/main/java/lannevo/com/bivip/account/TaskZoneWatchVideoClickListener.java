/*
 * Passes debounced clicks to TaskZoneActivity.onViewClicked along with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskZoneWatchVideoClickListener extends DebouncingOnClickListener {

    final TaskZoneActivity_ViewBinding taskZoneBinding;

    final TaskZoneActivity taskZoneActivity;

    TaskZoneWatchVideoClickListener(final TaskZoneActivity_ViewBinding taskZonebinding, final TaskZoneActivity taskZoneactivity) {
        super();
        this.taskZoneBinding = taskZonebinding;
        this.taskZoneActivity = taskZoneactivity;
    }

    @Override
    public void doClick(final View view) {
        // This listener shares onViewClicked with the other TaskZone listeners; the activity tells
        // the controls apart only by the view given here.
        this.taskZoneActivity.onViewClicked(view);
    }
}
