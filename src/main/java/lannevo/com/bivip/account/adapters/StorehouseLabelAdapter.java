/*
 * Shows exactly one text label as a vlayout section. The constructor seeds the item list with that
 * label, and setLabel swaps it out. onBindViewHolder reads the label back from the list by
 * position.
 */
package lannevo.com.bivip.account.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StorehouseLabelAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {

    public StorehouseLabelAdapter(String label) {
        super(null);
        List<String> labels = new ArrayList<>();
        labels.add(label);
        replaceAll(labels);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // The OnePlusNLayoutHelper lays out this section that holds a single label.
        return new OnePlusNLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 1, so the item list must always hold at least one entry or
        // getItems().get(0) fails when the row is bound.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant view type 10005 separates the label row from the other storehouse sections.
        return 10005;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label = holder.itemView.findViewById(R.id.tvLabel);
        label.setText(getItems().get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_storehouse_label, parent, false);
        return new LabelViewHolder(this, itemView);
    }

    public void setLabel(String label){
        // Clearing before adding keeps the list at exactly one label; with the fixed count of 1,
        // only index 0 is ever shown.
        clear();
        addItem(label);
    }
}
