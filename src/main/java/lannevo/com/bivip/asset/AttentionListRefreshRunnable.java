/*
 * Rebuilds the attention fragment's sub-adapter list from a list of WalletMarket objects and
 * pushes it into the fragment's delegate adapter. It clears the old adapters first and shows the
 * empty view on a null or empty list. Otherwise it adds one update-time header, then a label and a
 * coin section for each wallet that holds coins. It writes the fragment's delegateAdapter,
 * adapters and updateTimeAdapter fields directly and calls notifyDataSetChanged, so it has to run
 * on the UI thread.
 */
package lannevo.com.bivip.asset;

import android.text.TextUtils;

import lannevo.com.bivip.asset.adapters.AssetCoinAdapter;
import lannevo.com.bivip.asset.adapters.AssetLabelAdapter;
import lannevo.com.bivip.asset.adapters.AssetUpdateTimeAdapter;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class AttentionListRefreshRunnable implements Runnable {
  final AttentionAssetFragment fragment;

  final List list;

  AttentionListRefreshRunnable(AttentionAssetFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void run() {
    // Clearing before the empty check means an empty result leaves no stale rows behind the empty
    // view.
    fragment.delegateAdapter.clear();
    if (fragment.adapters != null) {
      fragment.adapters.clear();
    }
    if (list == null || list.isEmpty()) {
      fragment.showEmptyView();
      return;
    }
    // 添加更新提示
    if (fragment.updateTimeAdapter == null) {
      fragment.updateTimeAdapter = new AssetUpdateTimeAdapter();
    }
    // Stamps the header with the time of this refresh; the header adapter instance is reused
    // across runs.
    fragment.updateTimeAdapter.setUpdateTime(Calendar.getInstance());
    fragment.adapters = new ArrayList();
    fragment.adapters.add(fragment.updateTimeAdapter);
    for (WalletMarket wallet : (List<WalletMarket>) list) {
      // 判断钱包是否有币
      if (wallet.getList() == null || wallet.getList().isEmpty()) {
        continue;
      }
      // Wallet value is the server USD total scaled by the average ratio; for example, allUsd 100
      // with a ratio of 6.5 gives 650.
      double tmp = wallet.getAllUsd() * MarketPriceStore.getAverageRatio();
      // When that product is 0, the value is rebuilt per coin as costNow (or the coin's USDT price
      // when costNow is empty) times num; costNow 2 and num 3 add 6, and a coin that fails to
      // parse is skipped.
      if (tmp == 0 && wallet.getList() != null) {
        for (CoinAmount amount : wallet.getList()) {
          try {
            tmp += (Double.valueOf(TextUtils.isEmpty(amount.getCostNow()) ? MarketPriceStore
                .getUsdtPrice(amount.getCoinName()) : Double.valueOf(amount.getCostNow())) * Double
                .valueOf(amount.getNum()));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      AssetLabelAdapter labelAdapter = new AssetLabelAdapter(wallet.getId(), null, wallet
          .getWalletName(), false, "≈" + NumberFormatUtils.formatAmount(tmp));
      labelAdapter.setHideAddType(true);
      fragment.adapters.add(labelAdapter);
      if (wallet.getList() != null && !wallet.getList().isEmpty()) {
        // Only the first coin of each wallet is shown in the list.
        fragment.adapters.add(new AssetCoinAdapter(wallet.getList().subList(0, 1)));
      } else {
        AssetCoinAdapter coinAdapter = new AssetCoinAdapter(wallet.getList());
        fragment.adapters.add(coinAdapter);
      }
    }
    // The delegate is given the complete list only after every wallet has been processed, and a
    // single notify redraws it.
    fragment.delegateAdapter.setAdapters(fragment.adapters);
    fragment.delegateAdapter.notifyDataSetChanged();
  }
}
