/*
 * Shows the coins a user enters by hand during wallet import, as a vertical list of
 * recycler_item_import_manual_coin rows. Rows come from a CoinAmount list that addCoin grows one
 * item at a time with an insert notification, or that setCoins replaces outright. Each row's unit
 * value is the coin's own costNow when present, otherwise the MarketPriceStore USDT price. That
 * value drives the unit and total value texts. Every bind attaches a ManualCoinClickListener for
 * that row's coin. The CoinSelectListener set through setListener is dropped when the adapter is
 * detached.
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

import java.util.ArrayList;
import java.util.List;

public class AssetImportManualCoinAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {

    public class ManualCoinViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tvCoinCost)
        TextView tvCoinCost;

        public ManualCoinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May stay null until addCoin or setCoins runs; getItemCount reports 0 in that state.
     */
    private List<CoinAmount> coins;
    /**
     * Package-visible and nulled in onDetachedFromRecyclerView, so it is set only between
     * setListener and detachment.
     */
    CoinSelectListener listener;

    public AssetImportManualCoinAdapter() {
        super();
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public ManualCoinViewHolder createManualCoinViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_import_manual_coin, parent, false);
        ManualCoinViewHolder viewHolder = new ManualCoinViewHolder(itemView);

        return viewHolder;
    }

    public void bindViewHolder(ManualCoinViewHolder holder, int position) {
        CoinAmount coinAmount = coins.get(position);
        Resources resources = holder.itemView.getResources();
        double coinValue;
        // A non-empty costNow overrides the market price. For example, costNow "3" gives 3.0 even
        // when the store has a different price. A non-numeric costNow makes Double.valueOf throw.
        if(TextUtils.isEmpty(coinAmount.getCostNow())){
            coinValue= MarketPriceStore.getUsdtPrice(coinAmount.getCoinName());
        }else{
            coinValue = Double.valueOf(coinAmount.getCostNow());
        }

        // Unlike AssetCoinAdapter, no placeholder drawable is passed here.
        GlideUtils.load(holder.ivCoinIcon, AssetCatalog.lookupAssetName(coinAmount.getCoinName()));

        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinNum);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinName);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinValueNow);
        NumberFormatUtils.applyDinFont(holder.itemView.getContext().getResources().getAssets(), holder.tvCoinValueAll);

        holder.tvCoinName.setText(coinAmount.getCoinName());
        // The amount is parsed from num and formatted into a resource string, so a non-numeric or
        // null num throws during the bind.
        holder.tvCoinNum.setText(resources.getString(R.string.asset_import_wallet_coin_num, NumberFormatUtils.formatAmount(Double.valueOf(coinAmount.getNum()))));
        // Example: a value of 2 with num "5" gives formatAmount(2.0) for the unit value and
        // formatAmount(10.0) for the total. A value of zero or below shows the placeholder inside
        // both formats instead.
        if(coinValue>0){
            holder.tvCoinValueNow.setText(resources.getString(R.string.asset_import_wallet_coin_value, NumberFormatUtils.formatAmount(coinValue)));
            holder.tvCoinValueAll.setText(resources.getString(R.string.asset_import_wallet_coin_value_all,
                    NumberFormatUtils.formatAmount(coinValue * Double.valueOf(coinAmount.getNum()))));
        }else{
            holder.tvCoinValueNow.setText(resources.getString(R.string.asset_import_wallet_coin_value, resources.getString(R.string.asset_old_value_empty)));
            holder.tvCoinValueAll.setText(resources.getString(R.string.asset_import_wallet_coin_value_all,resources.getString(R.string.asset_old_value_empty)));
        }
        // The cost string goes into the format unparsed, whatever its content.
        holder.tvCoinCost.setText(resources.getString(R.string.asset_import_wallet_coin_coast, coinAmount.getCost()));

        // A new listener is made on each bind and tied to this row's CoinAmount, so a recycled row
        // acts on the coin it currently shows.
        holder.itemView.setOnClickListener(new ManualCoinClickListener(this, coinAmount));
    }

    public void setListener(CoinSelectListener listener){
        this.listener = listener;
    }

    /**
     * Ignores null. It creates the list on first use, appends, and notifies the insert at the new
     * last index: with 2 coins, adding one gives size 3 and an insert at 2.
     */
    public void addCoin(CoinAmount coin) {
        if(coin == null){
            return;
        }
        if(this.coins==null){
            this.coins = new ArrayList<>();
        }
        coins.add(coin);
        notifyItemInserted(getItemCount()-1);
    }

    /**
     * Stores the given list by reference without any notify call, so the caller must refresh the
     * view itself.
     */
    public void setCoins(List<CoinAmount> coins) {
        this.coins = coins;
    }

    /**
     * Returns the live list, not a copy. Edits through it change the adapter's rows without
     * notifying the RecyclerView.
     */
    public List<CoinAmount> getCoins() {
        return coins;
    }

    @Override
    public int getItemCount() {
        if(coins!=null){
            return coins.size();
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ManualCoinViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createManualCoinViewHolder(parent, viewType);
    }

    /**
     * Callback for a chosen coin, held in listener between setListener and detachment.
     */
    public interface CoinSelectListener {
        void onCoinSelected(CoinAmount coin);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clearing the listener on detach keeps the adapter from holding the listener after it
        // leaves its RecyclerView.
        listener = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
