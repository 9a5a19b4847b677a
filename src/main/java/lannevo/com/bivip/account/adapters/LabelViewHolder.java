/*
 * Holds one inflated label row for a StorehouseLabelAdapter and keeps a reference back to that
 * adapter.
 */
package lannevo.com.bivip.account.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class LabelViewHolder extends RecyclerView.ViewHolder {

    final StorehouseLabelAdapter owner;

    LabelViewHolder(StorehouseLabelAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
