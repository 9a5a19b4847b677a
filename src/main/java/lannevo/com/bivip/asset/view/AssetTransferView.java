/*
 * Screen contract for a transfer: loading and done states, a three-string transfer summary, and
 * coin amounts.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.model.CoinAmount;

import java.util.List;

public interface AssetTransferView {
    void showLoading();
    void showDone();
    void showTransfer(String operation, String coinName, String coinNum);
    void showCoinAmounts(List<CoinAmount> amounts);
}
