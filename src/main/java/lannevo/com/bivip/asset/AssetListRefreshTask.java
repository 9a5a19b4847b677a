/*
 * Rebuilds MineAssetFragment's wallet list and its total-value labels from a list of WalletMarket
 * items. run() clears the fragment's layout holder and adapter list, then adds one update-time
 * row, and for each wallet with coins a label row and a coin-rows adapter. Wallet values are
 * summed into one total. That total is posted on EventBus as a Ratio, shown in the fragment's two
 * summary TextViews, and the new adapters are set on the holder. The task mutates fragment fields
 * directly, so it has to run where those views may be touched.
 */
package lannevo.com.bivip.asset;

import android.text.TextUtils;

import lannevo.com.bivip.asset.adapters.AssetCoinAdapter;
import lannevo.com.bivip.asset.adapters.AssetLabelAdapter;
import lannevo.com.bivip.asset.adapters.AssetUpdateTimeAdapter;
import lannevo.com.bivip.bourse.cache.BourseCache;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.event.Ratio;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.TextHighlighter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新钱包资产列表及总资产显示。
 */
class AssetListRefreshTask implements Runnable {
    /**
     * Fragment whose holder, adapter list and summary views this task rewrites.
     */
    final MineAssetFragment fragment;
    /**
     * Raw list of WalletMarket items; null or empty means nothing to show.
     */
    final List items;
    /**
     * Response passed on to refreshAssetViews when there are no wallets.
     */
    final BvpRsp callback;

    AssetListRefreshTask(MineAssetFragment fragment, List items, BvpRsp callback) {
        this.fragment = fragment;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Old rows are dropped first, so the empty-list path below leaves nothing stale on screen.
        fragment.vlayoutManagerHolder.clear();

        // On the first refresh there is no list yet, hence the null check.
        if (fragment.delegateAdapters != null) {
            fragment.delegateAdapters.clear();
        }

        // With no wallets the fragment redraws its asset views from the response, and no adapters
        // are set on the holder.
        if (items == null || items.isEmpty()) {
            fragment.refreshAssetViews(callback);
            return;
        }

        // The update-time row is created once and reused, and only its time is refreshed.
        if (fragment.updateTimeAdapter == null) {
            fragment.updateTimeAdapter = new AssetUpdateTimeAdapter();
        }
        fragment.updateTimeAdapter.setUpdateTime(Calendar.getInstance());
        // A fresh list replaces the cleared one; the update-time row is always first.
        fragment.delegateAdapters = new ArrayList<>();
        fragment.delegateAdapters.add(fragment.updateTimeAdapter);

        double combinedUsdtValue = 0;
        for (WalletMarket wallet : (List<WalletMarket>) items) {
            // Wallets without coins add nothing to the total and get no rows.
            if (wallet.getList() == null || wallet.getList().isEmpty()) {
                continue;
            }

            // Example: allUsd 100 with an average ratio of 6.5 gives 650. If that is 0, each coin
            // adds costNow times num, for example "2" × "3" = 6. A coin whose number fails to
            // parse is skipped without affecting the others.
            double walletUsdValue = wallet.getAllUsd() * MarketPriceStore.getAverageRatio();
            boolean noUsdtValue = walletUsdValue == 0;
            if (noUsdtValue) { // 总值为0时按各币种数量与单价累加
                for (CoinAmount coin : wallet.getList()) {
                    try {
                        double costNow = 0;
                        if (TextUtils.isEmpty(coin.getCostNow())) { // 有可能值为null
                            costNow = MarketPriceStore.getUsdtPrice(coin.getCoinName());
                        } else {
                            costNow = Double.valueOf(coin.getCostNow());
                        }
                        walletUsdValue += costNow * Double.valueOf(coin.getNum());
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
            combinedUsdtValue += walletUsdValue;

            // "lead" and "handwallet" show the wallet name with no icon. "handmarket" uses the
            // market name, or the wallet name when that is empty, for both the icon lookup and the
            // label. Any other type gets a null name and icon.
            boolean isLead = "lead".equals(wallet.getType());
            boolean isHandMarket = "handmarket".equals(wallet.getType());
            boolean isHandWallet = "handwallet".equals(wallet.getType());

            String iconUrl = null;
            String walletName = null;
            if (isLead || isHandWallet) {
                walletName = wallet.getWalletName();
            } else if (isHandMarket) {
                iconUrl = BourseCache.getIconUrl(!TextUtils.isEmpty(wallet.getMarketName()) ? wallet.getMarketName() : wallet.getWalletName());
                walletName = !TextUtils.isEmpty(wallet.getMarketName()) ? wallet.getMarketName() : wallet.getWalletName();
            }

            AssetLabelAdapter labelAdapter = new AssetLabelAdapter(wallet.getId(), iconUrl, walletName, isLead, "≈" + NumberFormatUtils.formatAmount(walletUsdValue));
            fragment.delegateAdapters.add(labelAdapter);

            // Every coin of the wallet gets its row under the wallet's label.
            AssetCoinAdapter coinAdapter = new AssetCoinAdapter(wallet.getList());

            fragment.delegateAdapters.add(coinAdapter);
        }

        // The total is narrowed to float for the Ratio event.
        Ratio ratio = new Ratio();
        ratio.setRatio((float) combinedUsdtValue);
        EventBus.getDefault().post(ratio);

        fragment.tvMyAssetRMB.setText(NumberFormatUtils.formatAmount(combinedUsdtValue));
        // The helper is given the TextView itself, so the plain amount must be set first.
        fragment.tvMyAssetRMB.setText(TextHighlighter.halfSizeFirstChar(fragment.tvMyAssetRMB));

        // The BTC line drops the first character of the formatted amount and then appends " BTC".
        double combinedBtcValue = MarketPriceStore.convertAmount(combinedUsdtValue, "btc");
        fragment.tvMyAssetBTC.setText(String.valueOf("≈ " + NumberFormatUtils.formatCurrency(combinedBtcValue).substring(1) + " BTC"));

        // Adapters are set only after every wallet has been added; the holder is then told to
        // redraw.
        fragment.vlayoutManagerHolder.setAdapters(fragment.delegateAdapters);
        fragment.vlayoutManagerHolder.notifyDataSetChanged();
    }
}
