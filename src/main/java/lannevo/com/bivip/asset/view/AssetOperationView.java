/*
 * Screen contract for asset operations that declares its own showError instead of extending
 * ErrorCallback, plus tips, messages, results and transfers.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.model.CoinAmount;

import java.util.List;

public interface AssetOperationView {
    void showTip(String tip);
    void showMessage(String msg);
    void showError(Throwable err);
    void showResult(String operation);
    void showTransfer(String operation, String coinName, String coinNum);
    void showCoinAmounts(List<CoinAmount> amounts);
}
