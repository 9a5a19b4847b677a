/*
 * Lists ExchangeRecord entries in BaseQuickAdapter rows, showing each record's type, logo, amount,
 * unit price and estimated total. Clicks on the extract button are reported through the adapter's
 * item-child click callback.
 */
package lannevo.com.bivip.asset.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.List;

public class AssetMineCandyAllAdapter extends BaseQuickAdapter<ExchangeRecord,BaseViewHolder> {

    /**
     * Divisor that turns a record's stored bnum into the displayed amount.
     */
    private final int scale = 10000;

    public AssetMineCandyAllAdapter(List<ExchangeRecord> data) {
        super(R.layout.recycler_item_asset_candy_all, data);
    }

    /**
     * 挖糖币种
     */
    protected void bindCandyItem(BaseViewHolder helper, ExchangeRecord item) {
        // For example, bnum 25000 gives 2.5, and with price 4 the estimated total is 10. The cast
        // to double keeps the fraction.
        double candies = item.getBnum() / (double) scale;
        double cost = candies * item.getPrice();
        android.content.res.AssetManager assets = helper.itemView.getContext().getAssets();
        TextView tvPrice = (TextView) helper.itemView.findViewById(R.id.tvPrice);
        TextView tvNumber = (TextView) helper.itemView.findViewById(R.id.tvNumber);
        TextView tvUnitPrice = (TextView) helper.itemView.findViewById(R.id.tvUnitPrice);
        NumberFormatUtils.applyDinFont(assets, tvPrice);
        NumberFormatUtils.applyDinFont(assets, tvNumber);
        NumberFormatUtils.applyDinFont(assets, tvUnitPrice);
        // Registering btnExtract here sends its clicks to the adapter's item-child click listener
        // rather than handling them in the row.
        helper.addOnClickListener(R.id.btnExtract);
        helper.setText(R.id.tvName, item.getType());
        helper.setText(R.id.tvNumber, String.valueOf("数量：" + NumberFormatUtils.formatAmount(candies)));
        helper.setText(R.id.tvPrice, String.valueOf("≈ " + NumberFormatUtils.formatAmount(cost)));
        helper.setText(R.id.tvUnitPrice, String.valueOf("单价：" + NumberFormatUtils.formatAmount(item.getPrice())));
        ImageView ivLogo = (ImageView) helper.itemView.findViewById(R.id.ivLogo);
        // An empty catalog lookup for the type shows the placeholder; otherwise the looked-up
        // value is passed to GlideUtils.load.
        if (TextUtils.isEmpty(AssetCatalog.lookupAssetName(item.getType()))) {
            ivLogo.setImageResource(R.drawable.placeholder_36_36);
        } else {
            GlideUtils.load(ivLogo, AssetCatalog.lookupAssetName(item.getType()), R.drawable.placeholder_36_36);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecord item) {
        bindCandyItem(helper, item);
    }


}
