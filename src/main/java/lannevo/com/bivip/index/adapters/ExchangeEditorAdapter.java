/*
 * Backs an editable four-column grid of exchanges. One mode value decides whether every cell shows
 * a minus icon on the divider color, a plus icon on white, or no icon. Changing the mode, adding
 * an item or removing one each trigger a full rebind, so every cell reflects the current mode and
 * list. Clicks are wired by the base class's attachClickListener on each bind.
 */
package lannevo.com.bivip.index.adapters;

import android.graphics.Color;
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

public class ExchangeEditorAdapter extends BaseListAdapter<Bourse, RecyclerView.ViewHolder> {
    /**
     * These are the mode values setMode expects; the default branch draws any other value like
     * NORMAL.
     */
    private static final int NORMAL = 1, MINUS = 2, ADD = 3;

    /**
     * Shared by all cells; it starts as NORMAL, so the grid first appears without option icons.
     */
    private int mode = NORMAL;

    public ExchangeEditorAdapter(List items) {
        super(items);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.layout.GridLayoutHelper helper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(4);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExchangeEditorViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExchangeEditorViewHolder((ExchangeEditorViewHolder) holder, position);
    }

    public void add2(Bourse bourse) {
        // Appends at the end and refreshes the whole grid rather than reporting a single
        // insertion.
        getItems().add(bourse);
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        // The index must lie within the list, or List.remove throws before any refresh.
        getItems().remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void addItem(Bourse item) {
        // Routes the base class add through add2, so both paths refresh the same way.
        add2((Bourse) item);
    }

    public ExchangeEditorViewHolder createExchangeEditorViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_exchange_editor, parent, false);
        return new ExchangeEditorViewHolder(view);
    }

    public void bindExchangeEditorViewHolder(ExchangeEditorViewHolder holder, int position) {
        // Every branch sets both the icon visibility and the background, so a reused holder never
        // keeps the look of an earlier mode.
        switch (mode) {
            case MINUS:
                holder.ivOption.setVisibility(View.VISIBLE);
                holder.ivOption.setImageResource(R.drawable.ic_exchange_minus);
                holder.itemView.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.colorDivider));
                break;
            case ADD:
                holder.ivOption.setVisibility(View.VISIBLE);
                holder.ivOption.setImageResource(R.drawable.ic_exchange_add);
                holder.itemView.setBackgroundColor(Color.WHITE);
                break;
            default:
                holder.ivOption.setVisibility(View.GONE);
                holder.itemView.setBackgroundColor(Color.WHITE);
                break;
        }
        GlideUtils.loadRounded(holder.ivExchangeIcon, ((Bourse) getItems().get(position)).getLogoImg(),  R.drawable.placeholder_36_36);

        holder.tvExchangeName.setText(((Bourse) getItems().get(position)).getBourseName());
        attachClickListener(holder, position);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Applies to all cells at once; for example, setMode(2) redraws every cell with the minus
        // icon on the divider color.
        this.mode = mode;
        notifyDataSetChanged();
    }

    public static class ExchangeEditorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivExchangeIcon)
        ImageView ivExchangeIcon;
        @BindView(R.id.tvWalletName)
        TextView tvExchangeName;
        @BindView(R.id.ivOption)
        ImageView ivOption;

        public ExchangeEditorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
