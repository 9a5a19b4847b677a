/*
 * Has the same four methods as AssetTransferView, with ErrorCallback added for failures: loading
 * and done states, a transfer summary and coin amounts.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

public interface AssetTransferDetailView extends ErrorCallback {
    void showLoading();
    void showDone();
    void showTransfer(String operation, String coinName, String coinNum);
    void showCoinAmounts(List<CoinAmount> amounts);
}
