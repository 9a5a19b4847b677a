/*
 * Lists coins from AssetCatalog in a vlayout list, narrowed by a case-insensitive filter on name
 * or symbol, and marks one coin as selected. Selection is kept twice. selectedIndex is a position
 * in the filtered list, used by binds and by CoinPickClickListener. selectedText is the chosen
 * name, which lets setFilter recompute the index after the list changes. Every count, bind and
 * lookup rebuilds the filtered list from the catalog, and taps reach OnCoinPickedListener until
 * the adapter is detached from its RecyclerView.
 */
package lannevo.com.bivip.asset.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.model.AssetInfo;
import lannevo.com.bivip.share.views.IconFontTextView;
import lannevo.com.bivip.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CoinPickAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {

    /**
     * -1 means no row is marked; any other value is a position in the filtered list, not in the
     * catalog.
     */
    int selectedIndex = -1;

    /**
     * CoinPickClickListener also writes this field, and getSelectedName prefers it over
     * selectedIndex.
     */
    String selectedText;

    private String filterText;

    OnCoinPickedListener listener;

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        List<AssetInfo> assetInfos = getFilteredCoins();
        return assetInfos != null ? assetInfos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCoin((CoinPickViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Once the listener is cleared, taps after detaching reach no callback, so
        // setOnCoinPickedListener must be called again after reattaching.
        listener = null;
    }

    public CoinPickViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_coin_pick, parent, false);
        return new CoinPickViewHolder(root);
    }

    public void bindCoin(CoinPickViewHolder holder, int position) {
        List<AssetInfo> assetInfoList = getFilteredCoins();
        // This guards against positions past the current filtered list, which can shrink when the
        // filter or catalog changes before a refresh; the holder then keeps its old content.
        if (assetInfoList == null || assetInfoList.size() <= position)
            return;

        AssetInfo coin = assetInfoList.get(position);
        GlideUtils.load(holder.ivCoinIcon, coin.getIconUrl(), R.drawable.placeholder_36_36);
        holder.tvCoinName.setText(coin.getName());
        holder.tvCheck.setVisibility(position == selectedIndex ? View.VISIBLE : View.GONE);
        // Each bind creates a new listener that captures this position and coin, so a tap acts on
        // what the row showed when it was bound.
        holder.itemView.setOnClickListener(new CoinPickClickListener(this, position, coin));
    }

    public void setOnCoinPickedListener(OnCoinPickedListener listener) {
        this.listener = listener;
    }

    public void selectCoin(String coinName) {
        selectedText = coinName;

        // A null or empty name clears the mark without searching, and selectedText is stored as
        // that empty value.
        if (TextUtils.isEmpty(coinName)) {
            selectedIndex = -1;
            return;
        }

        // the index is looked up in the shown (filtered) list, the positions bindCoin compares
        List<AssetInfo> shown = getFilteredCoins();
        // coinName is already non-null here, so only a null catalog skips the search, and
        // selectedIndex then keeps its old value.
        if (coinName != null && shown != null) {
            for (int i = 0; i < shown.size(); i++) {
                AssetInfo info = shown.get(i);
                // Matching is exact and case-sensitive on either name or symbol, unlike the
                // filter. Selecting "ALP" marks the first shown coin whose symbol is "ALP", even
                // when its name differs.
                if (coinName.equals(info.getName()) || coinName.equals(info.getSymbol())) {
                    selectedIndex = i;
                    return;
                }
            }

            // The name is not in the filtered list, so no row is marked. selectedText is kept, so
            // widening the filter later can mark the coin again.
            selectedIndex = -1;
        }
    }

    public String getSelectedName() {
        // The stored name is returned even when its coin is currently filtered out.
        if (!TextUtils.isEmpty(selectedText)) {
            return selectedText;
        }

        if (selectedIndex >= 0) {
            List<AssetInfo> coins = getFilteredCoins();
            if (coins != null && coins.size() > selectedIndex) {
                return coins.get(selectedIndex).getName();
            }
        }

        return null;
    }

    private List<AssetInfo> getFilteredCoins() {
        // A null catalog, an empty catalog or a blank filter returns the catalog list itself
        // without copying.
        if (AssetCatalog.getAssets() == null
                || AssetCatalog.getAssets().isEmpty()
                || TextUtils.isEmpty(filterText)) {
            return AssetCatalog.getAssets();
        }

        List<AssetInfo> filteredCoins = new ArrayList<>();
        // For example, filter "Lp" becomes "lp" and keeps a coin named "Alpha" or one with symbol
        // "ALP", since both name and symbol are lowercased before the contains check.
        final String filterLowerCase = filterText.toLowerCase();
        for (AssetInfo coin : AssetCatalog.getAssets()) {
            // A coin with neither name nor symbol can never pass a non-empty filter.
            if (TextUtils.isEmpty(coin.getSymbol()) && TextUtils.isEmpty(coin.getName())) {
                continue;
            }

            String coinLowerCaseName = coin.getName() != null ? coin.getName().toLowerCase() : "";
            String coinLowerCaseSymbol = coin.getSymbol() != null ? coin.getSymbol().toLowerCase() : "";

            if (!coinLowerCaseName.contains(filterLowerCase) &&
                    !coinLowerCaseSymbol.contains(filterLowerCase)) {
                continue;
            }

            filteredCoins.add(coin);
        }

        return filteredCoins;
    }

    public void setFilter(String filter) {
        this.filterText = filter;
        // Re-running selectCoin with the remembered name makes selectedIndex point at the same
        // coin in the new filtered list. This method does not notify the adapter, so the caller
        // must refresh the list.
        selectCoin(selectedText);
    }

    public class CoinPickViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCoinIcon)
        ImageView ivCoinIcon;
        @BindView(R.id.tvCoinName)
        TextView tvCoinName;
        @BindView(R.id.tvCheck)
        IconFontTextView tvCheck;

        public CoinPickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped coin's name, not its symbol.
     */
    public interface OnCoinPickedListener {
        void onCoinPicked(String coinName);
    }
}
