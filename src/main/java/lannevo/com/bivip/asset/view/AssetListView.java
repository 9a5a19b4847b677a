/*
 * Screen contract, with ErrorCallback failures, that receives a list of ExchangeRecord entries to
 * show.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

public interface AssetListView extends ErrorCallback {
    void showAssets(List<ExchangeRecord> assets);
}
