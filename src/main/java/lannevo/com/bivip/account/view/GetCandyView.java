/*
 * View contract that receives one candy wrapped in a NetResult, so the whole response is
 * available, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface GetCandyView extends ErrorCallback {
  void showCandy(NetResult<CandyRsp> candy);
}
