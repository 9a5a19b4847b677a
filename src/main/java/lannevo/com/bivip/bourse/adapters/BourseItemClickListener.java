/*
 * Handles a tap on one BoursePickAdapter row by moving the adapter's selection to that row and
 * reporting the chosen name to its listener.
 */
package lannevo.com.bivip.bourse.adapters;

import android.view.View;

import lannevo.com.bivip.model.BourseBrief;

import java.util.List;

class BourseItemClickListener implements View.OnClickListener {

    final BoursePickAdapter adapter;
    final int position;
    final List bourses;

    BourseItemClickListener(BoursePickAdapter adapter, int position, List bourses) {
        this.adapter = adapter;
        this.position = position;
        this.bourses = bourses;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row that is already selected skips the redraw, but the listener is still
        // notified.
        if (adapter.selectedIndex != position) {
            int oldIndex = adapter.selectedIndex;
            adapter.selectedIndex = position;
            adapter.selectedName = ((BourseBrief) bourses.get(adapter.selectedIndex)).getBourseName();

            // Only the new row and the previous row are redrawn, so their check marks swap.
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.notifyItemChanged(oldIndex);
        }

        if (adapter.listener != null) {
            adapter.listener.onBourseSelected(adapter.selectedName);
        }
    }
}
