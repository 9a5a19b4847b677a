/*
 * Sends debounced clicks to TaskZoneActivity.onViewClicked together with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskZoneShareInfoClickListener extends DebouncingOnClickListener {

    final TaskZoneActivity_ViewBinding taskZoneBinding;

    final TaskZoneActivity taskZoneActivity;

    TaskZoneShareInfoClickListener(final TaskZoneActivity_ViewBinding taskZonebinding, final TaskZoneActivity taskZoneactivity) {
        super();
        this.taskZoneBinding = taskZonebinding;
        this.taskZoneActivity = taskZoneactivity;
    }

    @Override
    public void doClick(final View view) {
        // The call is the same as in the other TaskZone listeners. Only the view differs, so
        // onViewClicked must branch on it to reach the share-info task.
        this.taskZoneActivity.onViewClicked(view);
    }
}
