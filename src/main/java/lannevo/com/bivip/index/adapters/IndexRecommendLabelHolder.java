/*
 * View holder for the recommend label row; it only holds a reference to the adapter that created
 * it.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class IndexRecommendLabelHolder extends RecyclerView.ViewHolder {
    final IndexRecommendLabelAdapter owner;
    IndexRecommendLabelHolder(IndexRecommendLabelAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
