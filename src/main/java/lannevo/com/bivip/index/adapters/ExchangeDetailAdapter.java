/*
 * Shows items as a two-column grid of text tags in a vlayout section, one TextView per item. Each
 * item is cast to CharSequence when bound, so the list must hold text values. Storage and counting
 * come from BaseListAdapter, which is started here with a null list.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

public class ExchangeDetailAdapter extends BaseListAdapter {

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.GridLayoutHelper helper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(2);
        // With auto-expand on, an odd last item stretches across both columns; for example, three
        // tags give one full row and one wide cell.
        helper.setAutoExpand(true);
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExchangeDetailViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExchangeDetailViewHolder((ExchangeDetailViewHolder) holder, position);
    }

    public ExchangeDetailViewHolder createExchangeDetailViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_exchange_detail, parent, false);
        return new ExchangeDetailViewHolder(view);
    }

    public void bindExchangeDetailViewHolder(ExchangeDetailViewHolder holder, int position) {
        // An item that is not a CharSequence fails this cast with a ClassCastException.
        holder.tvProjectTag.setText((CharSequence) getItems().get(position));
    }

    /**
     * Protected, so only subclasses or classes in this package can create the adapter.
     */
    protected ExchangeDetailAdapter() {
        super(null);
    }

    public class ExchangeDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProjectTag)
        TextView tvProjectTag;

        public ExchangeDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
