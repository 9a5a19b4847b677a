/*
 * Click listener for EditActivity views: DebouncingOnClickListener drops rapid repeat clicks, and
 * each click it lets through goes to the activity's onClick with the clicked view.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditClickListener extends DebouncingOnClickListener {

    final EditActivity_ViewBinding binding;
    final EditActivity activity;

    EditClickListener(EditActivity_ViewBinding binding, EditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
