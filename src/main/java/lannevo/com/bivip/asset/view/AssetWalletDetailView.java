/*
 * Screen contract with loading and done states and one BvpRsp detail.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.data.bvp.BvpRsp;

public interface AssetWalletDetailView {
    void showDone();
    void showLoading();
    void showBvpDetail(BvpRsp bvp);
}
