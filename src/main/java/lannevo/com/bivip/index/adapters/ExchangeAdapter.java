/*
 * Adapts a list of Bourse items into a four-column grid of icon-and-name cells. It serves as a
 * vlayout section and also, inside ExchangeViewPageAdapter, as the adapter of each pager page.
 * Items flagged checked are drawn as a fixed 'more' cell; every other item loads its logo into a
 * rounded image and shows its name. Item storage and click wiring come from BaseListAdapter.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.List;

public class ExchangeAdapter extends BaseListAdapter<Bourse, RecyclerView.ViewHolder> {

    public ExchangeAdapter(List items) {
        super(items);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.GridLayoutHelper helper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(4);
        // With auto-expand off, a short last row keeps its cells at a quarter width instead of
        // stretching them to fill the row.
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemCount() {
        // Any count from the base class that is not positive is reported as zero.
        return super.getItemCount() > 0 ? super.getItemCount() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExchangeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExchangeViewHolder((ExchangeViewHolder) holder, position);
    }

    public ExchangeViewHolder createExchangeViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_exchange, parent, false);
        return new ExchangeViewHolder(view);
    }

    public void bindExchangeViewHolder(ExchangeViewHolder holder, int position) {
        // A checked item is the trailing "more" entry
        if (((Bourse) getItems().get(position)).isChecked()) {
            holder.ivExchangeIcon.setImageResource(R.drawable.ic_recommend_more);
            holder.tvExchangeName.setText(holder.itemView.getContext().getString(R.string.more));
        } else {
            // The 36x36 placeholder shows until the rounded logo finishes loading.
            GlideUtils.loadRounded(holder.ivExchangeIcon,((Bourse) getItems().get(position)).getLogoImg(),  R.drawable.placeholder_36_36);
            holder.tvExchangeName.setText(((Bourse) getItems().get(position)).getBourseName());
        }
        // Runs for the 'more' cell too, so its clicks reach the same listener along with its
        // position.
        attachClickListener(holder, position);
    }

    public class ExchangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivExchangeIcon)
        ImageView ivExchangeIcon;
        @BindView(R.id.tvWalletName)
        TextView tvExchangeName;

        public ExchangeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
