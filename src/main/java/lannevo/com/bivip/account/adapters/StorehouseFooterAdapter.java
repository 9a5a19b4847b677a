/*
 * Supplies a single fixed-position footer with unlock and lock buttons to a vlayout list. The
 * footer is created at itemWidth when that is positive, and positioned using bottomMargin. Both
 * buttons forward their clicks to the adapter's item child click listener, passing the position
 * stored in their tags.
 */
package lannevo.com.bivip.account.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.FixLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

public class StorehouseFooterAdapter extends BaseListAdapter implements View.OnClickListener {

    private int itemWidth;
    private int bottomMargin;

    protected StorehouseFooterAdapter() {
        super(null);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // The FixLayoutHelper keeps the one footer at a fixed spot instead of letting it scroll
        // with the list; bottomMargin is passed as its last offset argument.
        return new FixLayoutHelper(0, 0, bottomMargin);
    }

    @Override
    public int getItemCount() {
        // The footer count is fixed at 1 and does not depend on any data list, because the adapter
        // is built with null items.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The constant 65 separates this footer's view type from the other storehouse adapters,
        // which use 67 and 10005.
        return 65;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((StorehouseFooterViewHolderView) holder, position);
    }

    public void bindViewHolder(StorehouseFooterViewHolderView holder, int position) {
        // The position is stored in each button's tag so the shared onClick can report which row
        // was tapped.
        holder.btnUnlock.setTag(position);
        holder.btnLock.setTag(position);
        holder.btnUnlock.setOnClickListener(this);
        holder.btnLock.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag read here is the position set in bindViewHolder; clicks are dropped silently
        // when no child click listener is registered.
        if (getOnItemChildClickListener() != null)
            getOnItemChildClickListener().onChildClick(this, v, (Integer) v.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFooterViewHolder(parent, viewType);
    }

    public StorehouseFooterViewHolderView createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_storehouse_foot, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // This overrides the width from the layout file with itemWidth when it is set.
        if (itemWidth > 0)
            lp.width = itemWidth;
        view.setLayoutParams(lp);
        return new StorehouseFooterViewHolderView(view);
    }

    class StorehouseFooterViewHolderView extends RecyclerView.ViewHolder{

        @BindView(R.id.btnUnlock)
        Button btnUnlock;
        @BindView(R.id.btnLock)
        Button btnLock;

        StorehouseFooterViewHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
