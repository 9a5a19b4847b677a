/*
 * Screen contract, with ErrorCallback failures, that is told of a successful import as four
 * strings.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface AssetBindView extends ErrorCallback {
    void onImportSuccess(String operation, String coinName, String coinNum, String remark);
}
