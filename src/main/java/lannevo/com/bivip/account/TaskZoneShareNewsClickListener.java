/*
 * Forwards each debounced click to TaskZoneActivity.onViewClicked with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskZoneShareNewsClickListener extends DebouncingOnClickListener {

    final TaskZoneActivity_ViewBinding taskZoneBinding;

    final TaskZoneActivity taskZoneActivity;

    TaskZoneShareNewsClickListener(final TaskZoneActivity_ViewBinding taskZonebinding, final TaskZoneActivity taskZoneactivity) {
        super();
        this.taskZoneBinding = taskZonebinding;
        this.taskZoneActivity = taskZoneactivity;
    }

    @Override
    public void doClick(final View view) {
        // onViewClicked is a shared entry point, so which task runs depends entirely on the view
        // this listener hands over.
        this.taskZoneActivity.onViewClicked(view);
    }
}
