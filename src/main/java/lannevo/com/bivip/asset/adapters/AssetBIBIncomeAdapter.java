/*
 * Fills one income row per BvpItem. The remark is the title, the score is the amount, and the
 * creation time is formatted as "yyyy.MM.dd HH:mm". The divider line is hidden only on the row
 * whose adapter position equals the last index.
 */
package lannevo.com.bivip.asset.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.utils.DateUtils;

import java.util.List;

public class AssetBIBIncomeAdapter extends BaseQuickAdapter<BvpItem, BaseViewHolder> {

    public AssetBIBIncomeAdapter(int layoutResId, List<BvpItem> data) {
        super(layoutResId, data);
    }

    protected void bindIncome(BaseViewHolder helper, BvpItem item) {
        // The check uses the holder's adapter position at bind time. A row that later stops being
        // last keeps its hidden line until it is bound again.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
        helper.setText(R.id.tvTitle, item.getRemark());
        helper.setText(R.id.tvIncome, item.getScore());
        helper.setText(R.id.tvTime, DateUtils.formatTimestamp(item.getCreateTime(), "yyyy.MM.dd HH:mm"));
    }

    @Override
    protected void convert(BaseViewHolder helper, BvpItem item) {
        bindIncome(helper, (BvpItem) item);
    }
}
