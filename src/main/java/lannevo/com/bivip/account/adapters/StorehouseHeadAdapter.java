/*
 * Builds the header of a storehouse order, showing a status image, the order's type text and a
 * formatted time. The image is chosen by type and status. Type 1 uses the lock images and every
 * other type uses the unlock images. Status 1 uses the same wait-audit image for both kinds.
 */
package lannevo.com.bivip.account.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.BiOrder;
import lannevo.com.bivip.utils.DateUtils;

public class StorehouseHeadAdapter extends BaseQuickAdapter<BiOrder, BaseViewHolder> {

    protected StorehouseHeadAdapter() {
        super(R.layout.recycler_item_storehouse_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiOrder item) {
        bindHead(helper, item);
    }

    protected void bindHead(BaseViewHolder holder, BiOrder item) {
        int type = item.getType();
        int status = item.getStatus();
        int ivStatusRes;
        if (type == 1) {
            if (status == 1) holder.setImageResource(R.id.ivStatus, R.drawable.ic_storehouse_wait_audit);
            else {
                // Status 2 gives the success image and any other value gives the failed one, so
                // type 1 with status 3 shows lock_failed.
                ivStatusRes = status == 2 ? R.drawable.ic_storehouse_lock_success : R.drawable.ic_storehouse_lock_failed;
                holder.setImageResource(R.id.ivStatus, ivStatusRes);
            }
        } else {
            if (status == 1) holder.setImageResource(R.id.ivStatus, R.drawable.ic_storehouse_wait_audit);
            else {
                ivStatusRes = status == 2 ? R.drawable.ic_storehouse_unlock_success : R.drawable.ic_storehouse_unlock_failed;
                holder.setImageResource(R.id.ivStatus, ivStatusRes);
            }
        }
        holder.setText(R.id.tvStatus, item.getTypeText());
        // A pending order (status 1) shows when it was created, and any other status shows its
        // last update time.
        Long timeLong = status == 1 ? item.getCreateTime() : item.getUpdateTime();
        holder.setText(R.id.tvTime, DateUtils.formatTimestamp(timeLong, "yyyy.MM.dd HH:mm"));
    }
}
