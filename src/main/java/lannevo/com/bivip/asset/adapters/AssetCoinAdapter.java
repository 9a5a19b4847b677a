/*
 * Lists a user's coin holdings in a vertical LinearLayoutHelper section, one
 * recycler_item_asset_coin row per CoinAmount. Each bind looks up the coin's USDT price in
 * MarketPriceStore and the coin's icon name in AssetCatalog. It then applies the DIN font to the
 * numeric views and fills the unit price, current value, amount and stored cost. When no usable
 * price or cost exists, a placeholder string is shown instead. The list is held by reference from
 * the constructor, and a null list shows zero rows.
 */
package lannevo.com.bivip.asset.adapters;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.List;

public class AssetCoinAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {
    public class CoinViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCoinIcon)
        ImageView ivCoinIcon;
        @BindView(R.id.tvCoinName)
        TextView tvCoinName;
        @BindView(R.id.tvCoinRmb)
        TextView tvCoinRmb;
        @BindView(R.id.tvCoinNum)
        TextView tvCoinNum;
        @BindView(R.id.tvCoinValueNow)
        TextView tvCoinValueNow;
        @BindView(R.id.tvCoinValueOld)
        TextView tvCoinValueOld;
        @BindView(R.id.bottomView)
        View bottomView;

        public CoinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Held by reference, not copied. Changes to the caller's list appear only after the usual
     * RecyclerView notify calls.
     */
    private List<CoinAmount> coins;

    public AssetCoinAdapter(List<CoinAmount> coins) {
        this.coins = coins;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public CoinViewHolder createCoinViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_asset_coin,
                parent, false);
        CoinViewHolder viewHolder = new CoinViewHolder(itemView);

        return viewHolder;
    }

    public void bindViewHolder(CoinViewHolder holder, int position) {
        CoinAmount coin = coins.get(position);
        // A price of zero or below is treated as unknown by the branch further down.
        double usdtPrice = MarketPriceStore.getUsdtPrice(coin.getCoinName());

        // The coin name is mapped through AssetCatalog to the name the image loader uses.
        // placeholder_36_36 fills the icon in the meantime.
        GlideUtils.load(holder.ivCoinIcon, AssetCatalog.lookupAssetName(coin.getCoinName()), R.drawable.placeholder_36_36);
        holder.tvCoinName.setText(coin.getCoinName());

        Resources resources = holder.itemView.getContext().getResources();
        NumberFormatUtils.applyDinFont(resources.getAssets(), holder.tvCoinRmb);
        NumberFormatUtils.applyDinFont(resources.getAssets(), holder.tvCoinValueNow);
        NumberFormatUtils.applyDinFont(resources.getAssets(), holder.tvCoinValueOld);
        NumberFormatUtils.applyDinFont(resources.getAssets(), holder.tvCoinNum);

        // Example: with a price of 2.5 and num "4", tvCoinRmb shows formatAmount(2.5) and
        // tvCoinValueNow shows formatAmount(10.0). Double.valueOf throws NumberFormatException for
        // non-numeric text and NullPointerException for a null num.
        if(usdtPrice>0){
            holder.tvCoinRmb.setText(NumberFormatUtils.formatAmount(usdtPrice));
            holder.tvCoinValueNow.setText(NumberFormatUtils.formatAmount(usdtPrice*Double.valueOf(coin.getNum())));
        }else{
            holder.tvCoinRmb.setText(R.string.asset_old_value_empty);
            holder.tvCoinValueNow.setText(R.string.asset_old_value_empty);
        }
        // The amount is shown whether or not a price is known, and it parses num the same way.
        holder.tvCoinNum.setText(NumberFormatUtils.formatAmount(Double.valueOf(coin.getNum())));

        CharSequence costValue;
        // A non-empty cost is shown with a yuan sign, so "120" becomes "¥120". A null or empty
        // cost falls back to the placeholder text.
        if (!TextUtils.isEmpty(coin.getCost())) {
            costValue = "¥" + coin.getCost();
        } else {
            costValue = holder.itemView.getResources().getText(R.string.asset_old_value_empty);
        }
        holder.tvCoinValueOld.setText(costValue);

        // The bottom spacer is shown only on the last row. It is set explicitly in both branches
        // so that a recycled holder never keeps a stale visibility.
        if (position == getItemCount() - 1) {
            holder.bottomView.setVisibility(View.VISIBLE);
        } else {
            holder.bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks bindViewHolder for a position in
        // it.
        if (coins != null) {
            return coins.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CoinViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCoinViewHolder(parent, viewType);
    }
}
