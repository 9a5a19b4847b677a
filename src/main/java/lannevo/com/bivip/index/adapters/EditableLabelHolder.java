/*
 * View holder for the editable label row; it only keeps a reference to the adapter that created
 * it.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EditableLabelHolder extends RecyclerView.ViewHolder {
    final EditableLabelAdapter owner;
    EditableLabelHolder(EditableLabelAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
