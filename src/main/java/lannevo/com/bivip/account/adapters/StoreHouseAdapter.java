/*
 * Fills one row of a lock or unlock order's timeline, choosing the text, date and icon by the
 * row's adapter position. Position 0 is the request step, position 1 is the review step, and every
 * later position is a result step. Each row also posts a HeightSyncTask that runs after layout.
 * That task stretches the row's connecting vertical line to the measured height of its inner line
 * view. The review row makes its content view clickable through the adapter's child-click
 * mechanism.
 */
package lannevo.com.bivip.account.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.share.views.edit.MTextView;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.List;

/**
 * 单个仓位状态控制表
 */

public class StoreHouseAdapter extends BaseQuickAdapter<BiOrder, BaseViewHolder> {

    public StoreHouseAdapter(List<BiOrder> data) {
        super(R.layout.recycler_item_storehouse_status_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiOrder item) {
        bindDetail(helper, item);
    }

    /**
     * The branch is chosen by adapter position, not by any field of the order, so the list must be
     * ordered as request, review, then results for the rows to make sense.
     */
    protected void bindDetail(BaseViewHolder holder, BiOrder item) {
        String message;
        int position = holder.getAdapterPosition();
        View parentLine = holder.itemView.findViewById(R.id.verticalLine);
        View childLine = holder.itemView.findViewById(R.id.fl_line);
        // The first row hides its upper connecting line so the timeline does not run above its
        // first step; INVISIBLE keeps the line's space in the layout.
        parentLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Posting defers the copy until the row has been laid out, because before layout
        // childLine's height is still 0.
        holder.itemView.post(new HeightSyncTask(this, parentLine, childLine));

        int type = item.getType();
        int status = item.getStatus();
        String stringType = type == 1 ? "锁仓" : "解仓";
        String typeStatus;
        String bgText;
        // A status of 1 adds no suffix, 2 adds the success word, and any other value adds the
        // failure word, so status 3 on a type 1 order reads as a failed lock.
        if(status == 1) typeStatus = "";
        else typeStatus = status == 2 ? "成功" : "失败";
        MTextView tvContent = holder.itemView.findViewById(R.id.tvContent);
        if (position == 0) {
            holder.setText(R.id.tvStatus, String.valueOf("发起" + stringType));
            holder.setText(R.id.tvDate, DateUtils.formatTimestamp(item.getUpdateTime(), "MM-dd"));
            holder.setText(R.id.tvHour, DateUtils.formatTimestamp(item.getUpdateTime(), " HH:mm"));
            holder.setImageResource(R.id.ivStatus, type == 1 ? R.drawable.ic_storehouse_lock : R.drawable.ic_storehouse_unlock);
            message = String.valueOf("付款地址：" + item.getPayAdd() + "\n申请锁仓量：" + item.getBiNum() + item.getBiName());
        } else if (position == 1) {
            holder.setText(R.id.tvStatus, "正在审核");
            holder.setText(R.id.tvDate, DateUtils.formatTimestamp(item.getUpdateTime(), "MM-dd"));
            holder.setText(R.id.tvHour, DateUtils.formatTimestamp(item.getUpdateTime(), " HH:mm"));
            // The waiting icon is used only when this review row is second to last; with 3 items,
            // 1 == 3 - 2 picks it, and with 4 items the plain wait icon is used.
            int ivStatusRes = position == getItemCount() - 2 ? R.drawable.ic_storehouse_waiting : R.drawable.ic_storehouse_wait;
            holder.setImageResource(R.id.ivStatus, ivStatusRes);
            bgText = "币会钱包地址：" + item.getColAdd();
            String tip = holder.itemView.getContext().getString(R.string.asset_storehouse_progress_tip);
            // The "&" marker is placed before the line break so setAmpersandIcons can act on it
            // between the address line and the tip.
            message = String.valueOf(bgText + "&\n" + tip);
            tvContent.setText(TextHighlighter.setAmpersandIcons(tvContent, message));
            holder.addOnClickListener(R.id.tvContent);
            // Returning here skips the shared setText below, because this branch has already set
            // its own formatted content.
            return;
        } else {
            holder.setText(R.id.tvStatus, String.valueOf(stringType+typeStatus));
            holder.setText(R.id.tvDate, DateUtils.formatTimestamp(item.getUpdateTime(), "MM-dd"));
            holder.setText(R.id.tvHour, DateUtils.formatTimestamp(item.getUpdateTime(), " HH:mm"));
            holder.setImageResource(R.id.ivStatus, status == 2 ? R.drawable.ic_storehouse_success : R.drawable.ic_storehouse_failed);
            // This plain remark is replaced straight away by the highlighted version set after the
            // branches.
            holder.setText(R.id.tvContent, item.getRemark());
            message = item.getRemark();
        }
        // Positions 0 and 2 or higher reach this point, and both get their message passed through
        // setAmpersandIcons.
        tvContent.setText(TextHighlighter.setAmpersandIcons(tvContent, message));

    }
}
