/*
 * Screen contract for import: loading and done states, a market list, asset detail and text
 * messages, without an ErrorCallback parent.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.model.WalletMarket;

import java.util.List;

public interface AssetImportView {
    void showDone();
    void showLoading();
    void showMarkets(List<WalletMarket> markets);
    void showAssetDetail(String operation, String coinSymbol, AssetDetailData data);
    void showMessage(String msg);
}
