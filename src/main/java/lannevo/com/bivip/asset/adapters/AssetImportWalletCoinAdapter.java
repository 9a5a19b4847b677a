/*
 * Shows one row per CoinAmount of an imported wallet inside a vlayout DelegateAdapter. Each row
 * has the coin's icon, name, amount, unit value, total value and an editable cost field. Binding a
 * row records its cost EditText in coinCostViews, keyed by the coin, and collectCoins later reads
 * those fields back into the same CoinAmount objects. The adapter keeps the list object it was
 * given, and it empties both that list and the map when it leaves its RecyclerView.
 */
package lannevo.com.bivip.asset.adapters;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包详情页
 *
 * 钱包详细信息  导入钱包
 *
 */
public class AssetImportWalletCoinAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {

    private List<CoinAmount> coins;
    /**
     * Filled only by bindCoinViewHolder, so a coin whose row was never bound has no entry. Because
     * this is a HashMap, a later binding for an equal CoinAmount key replaces the earlier field.
     */
    private Map<CoinAmount,EditText> coinCostViews;

    public AssetImportWalletCoinAdapter(List<CoinAmount> coins){
        this.coins = coins;
        coinCostViews = new HashMap<>();
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public WalletCoinViewHolder createCoinViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_import_wallet_coin,parent,false);
        return new WalletCoinViewHolder(view);
    }

    /**
     * The unit price comes from the coin's own costNow string when present, else from
     * MarketPriceStore. Strings are parsed with Double.valueOf, so a non-numeric num or costNow
     * throws NumberFormatException during binding.
     */
    public void bindCoinViewHolder(WalletCoinViewHolder holder, int position) {
        CoinAmount coinAmount = coins.get(position);
        Resources r = holder.itemView.getResources();
        //当前价格
        double costNow;
        if (TextUtils.isEmpty(coinAmount.getCostNow())){
            costNow = MarketPriceStore.getUsdtPrice(coinAmount.getCoinName());
        }else {
            costNow = Double.valueOf(coinAmount.getCostNow());
        }
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinNum);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinValueNow);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinValueAll);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.etCoinCost);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinValueOld);
        if (TextUtils.isEmpty(AssetCatalog.lookupAssetName(coinAmount.getCoinName()))){
            holder.ivCoinIcon.setImageResource(R.drawable.placeholder_36_36);
        }else {
            GlideUtils.load(holder.ivCoinIcon, AssetCatalog.lookupAssetName(coinAmount.getCoinName()),
                    R.drawable.placeholder_36_36);
        }
        holder.tvCoinName.setText(coinAmount.getCoinName());
        holder.tvCoinNum.setText(r.getString(R.string.asset_import_wallet_coin_num,NumberFormatUtils.formatAmount
                (Double.valueOf(coinAmount.getNum()))));
        // Only a positive unit price produces figures: costNow 2.5 and num "4" show 2.5 and 4 ×
        // 2.5 = 10. Zero or a negative price shows the asset_old_value_empty text in both fields.
        if (costNow > 0){
            holder.tvCoinValueNow.setText(r.getString(R.string.asset_import_wallet_coin_value,
                    NumberFormatUtils.formatAmount(costNow)));
            holder.tvCoinValueAll.setText(r.getString(R.string.asset_import_wallet_coin_value_all,
                    NumberFormatUtils.formatAmount(costNow *
                            Double.valueOf(coinAmount.getNum()))));
        }else {
            holder.tvCoinValueNow.setText(r.getString(R.string.asset_import_wallet_coin_value,
                    r.getString(R.string.asset_old_value_empty)));
            holder.tvCoinValueAll.setText(r.getString(R.string.asset_import_wallet_coin_value_all,
                    r.getString(R.string.asset_old_value_empty)));
        }
        holder.etCoinCost.setText(coinAmount.getCost());
        // Registering the field here is what lets collectCoins read the user's edit, so a row's
        // cost is only collected after that row has been bound.
        coinCostViews.put(coinAmount,holder.etCoinCost);

    }

    /**
     * Copies each registered field's text into its coin's cost. Coins never bound keep their old
     * cost. Returns the same list object, or an empty list when there are no coins.
     */
    public List<CoinAmount> collectCoins() {
        if (coins == null) {
            return new ArrayList<>();
        }
        for (CoinAmount coinAmount :coins){
            if (coinCostViews.containsKey(coinAmount)){
                coinAmount.setCost(coinCostViews.get(coinAmount).getText().toString());
            }
        }
        return coins;
    }

    @Override
    public int getItemCount() {
        if (coins!=null){
            return coins.size();
        }else {
            return 0;
        }
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView therefore only reuses
     * a holder for the same position, and each coin keeps its own EditText.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindCoinViewHolder((WalletCoinViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCoinViewHolder(parent, viewType);
    }

    /**
     * Its fields have no access modifier so the binding class in this package can assign them;
     * ButterKnife.bind in the constructor fills them.
     */
    public class WalletCoinViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCoinIcon)
        ImageView ivCoinIcon;
        @BindView(R.id.tvCoinName)
        TextView tvCoinName;
        @BindView(R.id.tvCoinNum)
        TextView tvCoinNum;
        @BindView(R.id.tvCoinValueNow)
        TextView tvCoinValueNow;
        @BindView(R.id.tvCoinValueAll)
        TextView tvCoinValueAll;
        @BindView(R.id.tvCoinValueOld)
        TextView tvCoinValueOld;
        @BindView(R.id.etCoinCost)
        EditText etCoinCost;

        public WalletCoinViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After this the map holds no EditText references, and the list passed to the constructor
        // is emptied. Costs must be read with collectCoins before the adapter is detached.
        coinCostViews.clear();
        if (coins != null) {
            coins.clear();
        }
    }
}
