/*
 * Lists TransferRecord entries in BaseQuickAdapter rows with the asset name and icon, a status
 * image and the net amount received. Clicks on the detail and enter views are reported to the
 * adapter's item-child click callback.
 */
package lannevo.com.bivip.asset.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.List;

public class AssetMineCandyRecordAdapter extends BaseQuickAdapter<TransferRecord,BaseViewHolder> {

    public AssetMineCandyRecordAdapter(List<TransferRecord> data) {
        super(R.layout.recycler_item_asset_candy_record, data);
    }

    /**
     * 挖糖币种
     */
    protected void bindRecordItem(BaseViewHolder helper, TransferRecord item) {
        helper.addOnClickListener(R.id.tvDetail);
        helper.addOnClickListener(R.id.tvEnter);
        android.content.res.AssetManager assets = helper.itemView.getContext().getAssets();
        ImageView ivLogo = (ImageView) helper.itemView.findViewById(R.id.ivLogo);
        ImageView ivStatus = (ImageView) helper.itemView.findViewById(R.id.ivStatus);
        TextView tvNumber = (TextView) helper.itemView.findViewById(R.id.tvNumber);
        NumberFormatUtils.applyDinFont(assets, tvNumber);
        // Status 1 shows the progress image and 2 the success image. Any other value, including 0,
        // shows the failed image.
        int status = item.getStatus();
        ivStatus.setImageResource(status == 1 ? R.drawable.position_progrss :
                status == 2 ? R.drawable.position_success :
                        R.drawable.position_failed);
        if (TextUtils.isEmpty(AssetCatalog.lookupAssetName(item.getBname()))) {
            ivLogo.setImageResource(R.drawable.placeholder_36_36);
        } else {
            GlideUtils.load(ivLogo, AssetCatalog.lookupAssetName(item.getBname()), R.drawable.placeholder_36_36);
        }
        // Both values are divided by 10000 before subtracting: bnum 50000 and feeNum 2000 give 5.0
        // - 0.2 = 4.8. A fee larger than the amount prints a negative figure.
        helper.setText(R.id.tvNumber, String.valueOf("到账数量：" + NumberFormatUtils.formatAmount(item.getBnum() / 10000.0 - item.getFeeNum() / 10000.0)));
        helper.setText(R.id.tvName, item.getBname());
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferRecord item) {
        bindRecordItem(helper, item);
    }


}
