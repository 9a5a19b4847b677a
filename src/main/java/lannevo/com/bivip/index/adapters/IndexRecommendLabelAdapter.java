/*
 * Single-row recommend label adapter built on the shared list adapter. The constructor stores the
 * one label as the only list item. Binding writes that label into the label text view and attaches
 * the base class's click handling for the position.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendLabelAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

    public IndexRecommendLabelAdapter(String label) {
        super(null);
        // Wraps the label in a one-element list because the base adapter keeps its items as a
        // list; replaceAll fills it after super receives null.
        List<String> labels = new ArrayList<String>();
        labels.add(label);
        replaceAll(labels);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so binding only ever reads index 0 of the one-item list.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvLabel)).setText(getItems().get(position));
        attachClickListener(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_index_recommend_label, parent, false);
        return new IndexRecommendLabelHolder(this, view);
    }
}
