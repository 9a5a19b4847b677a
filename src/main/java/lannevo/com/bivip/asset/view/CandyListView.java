/*
 * Screen contract, with ErrorCallback failures, that receives a list of TransferRecord entries.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

public interface CandyListView extends ErrorCallback {
    void showCandies(List<TransferRecord> candies);
}
