/*
 * Fills the asset list header from a BvpRsp response. It sums the value of every wallet that holds
 * coins into tvWallet and shows the bvp and wbvp fields in tvBIB and tvGetBIB. Each wallet is
 * valued as the scaled server USD total, or as a per-coin sum when that total is zero.
 */
package lannevo.com.bivip.asset;

import android.text.TextUtils;

import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.model.WalletMarket;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.TextHighlighter;

class WalletSummaryRunnable implements Runnable {
  final AssetListFragment fragment;

  final BvpRsp walletData;

  WalletSummaryRunnable(AssetListFragment fragment, BvpRsp walletData) {
    this.fragment = fragment;
    this.walletData = walletData;
  }

  @Override
  public void run() {
    double total = 0.0;
    // 计算资产价值
    if (walletData.getData() != null) {
      for (WalletMarket w: walletData.getData()) {
        if (w.getList() == null || w.getList().isEmpty()) {
          continue;
        }
        double tmp = w.getAllUsd() * MarketPriceStore.getAverageRatio();
        if (tmp == 0) {
          // 通过币价计算一次
          for (CoinAmount amount : w.getList()) {
            try {
              tmp += (Double.valueOf(TextUtils.isEmpty(amount.getCostNow()) ? MarketPriceStore
                  .getUsdtPrice(amount.getCoinName()) : Double.valueOf(amount.getCostNow())) * Double
                  .valueOf(amount.getNum()));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
        // Wallets skipped above add nothing; with null data the total stays 0.0 and is shown as
        // such.
        total += tmp;
      }
    }
    fragment.tvWallet.setText(NumberFormatUtils.formatAmount(total));
    // An empty or null bvp is shown as 0. wbvp is treated the same way and placed after a fixed
    // prefix label.
    fragment.tvBIB.setText(String.valueOf(TextUtils.isEmpty(walletData.getBvp()) ? "0" : walletData
          .getBvp()));
    fragment.tvGetBIB.setText(String.valueOf("可领取" + (TextUtils.isEmpty(walletData.getWbvp()) ? "0"
        : walletData.getWbvp())));
    // This must follow the first setText, because the highlighter is given tvWallet while it holds
    // the formatted total, and its result replaces that text.
    fragment.tvWallet.setText(TextHighlighter.halfSizeFirstChar(fragment.tvWallet));
  }
}
