/*
 * Lists storehouse orders as a linear vlayout section, one status row per order. Each row shows a
 * lock or unlock icon from the order type, and a progress, success or failed icon from its status.
 * The row also shows the type text and update time. Paid orders keep their slot but are hidden.
 * Every row, hidden or not, gets a click listener attached.
 */
package lannevo.com.bivip.account.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.DateUtils;

import java.util.List;

public class StorehouseStatusAdapter extends BaseListAdapter {

    public StorehouseStatusAdapter(List items) {
        super(items);
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // The constant 67 separates status rows from the footer (65) and the label (10005).
        return 67;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((StorehouseStatusViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStatusViewHolder(parent, viewType);
    }

    public StorehouseStatusViewHolder createStatusViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_storehouse_status, parent, false);
        return new StorehouseStatusViewHolder(view);
    }

    public void bindViewHolder(StorehouseStatusViewHolder holder, int position) {
        // The raw list is cast to BiOrder here, so every item handed to this adapter must be a
        // BiOrder.
        BiOrder order = (BiOrder) getItems().get(position);
        if (order.isPaid()) {
            // INVISIBLE, not GONE, keeps the paid order's row height, so the positions and spacing
            // of the other rows stay the same.
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            int type = order.getType();
            int status = order.getStatus();
            int ivLockIconRes;
            int ivStatusRes;
            // Type 1 shows the lock icon; any other type value shows the unlock icon.
            if (type == 1) {
                ivLockIconRes = R.drawable.lock;
                holder.ivLockIcon.setImageResource(ivLockIconRes);
            } else {
                ivLockIconRes = R.drawable.unlock;
                holder.ivLockIcon.setImageResource(ivLockIconRes);
            }
            // Status 1 means in progress and 2 means success; every other value falls through to
            // the failed icon.
            if(status == 1) {
                ivStatusRes = R.drawable.position_progrss;
                holder.ivStatus.setImageResource(ivStatusRes);
            }else if (status == 2) {
                ivStatusRes = R.drawable.position_success;
                holder.ivStatus.setImageResource(ivStatusRes);
            } else {
                ivStatusRes = R.drawable.position_failed;
                holder.ivStatus.setImageResource(ivStatusRes);
            }
            // Only the second-to-last row hides its connector; with 5 items, position 3 has no
            // line, while positions 0 to 2 and the last row keep theirs.
            holder.line.setVisibility(position == getItemCount() - 2 ? View.GONE : View.VISIBLE);
            holder.tvStatus.setText(order.getTypeText());
            holder.tvTime.setText(DateUtils.formatTimestamp(order.getUpdateTime(), "yyyy.MM.dd HH:mm"));
        }
        // The click listener is attached outside the paid check, so hidden rows are still wired up
        // the same way as visible ones.
        attachClickListener((RecyclerView.ViewHolder) holder, position);
    }

    class StorehouseStatusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLockIcon)
        ImageView ivLockIcon;
        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.line)
        View line;
        public StorehouseStatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
