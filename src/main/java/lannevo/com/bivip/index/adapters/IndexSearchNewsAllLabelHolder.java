/*
 * View holder for the "all news" label row; it keeps only a reference to its creating adapter.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class IndexSearchNewsAllLabelHolder extends RecyclerView.ViewHolder {
    final IndexSearchNewsAllLabelAdapter owner;
    IndexSearchNewsAllLabelHolder(IndexSearchNewsAllLabelAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
