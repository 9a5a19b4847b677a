/*
 * Single-row "all news" label adapter for search results, built on the shared list adapter. The
 * constructor stores one label as the only item, and binding shows it and attaches click handling.
 * It uses its own fixed view type and layout.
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

public class IndexSearchNewsAllLabelAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

    public IndexSearchNewsAllLabelAdapter(String label) {
        super(null);
        // Wraps the single label in a list because the base adapter keeps items as a list;
        // replaceAll fills it after super receives null.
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
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, one above the search label adapter's 10003.
        return 10004;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvLabel)).setText(getItems().get(position));
        attachClickListener(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_index_search_news_all_label, parent, false);
        return new IndexSearchNewsAllLabelHolder(this, view);
    }
}
