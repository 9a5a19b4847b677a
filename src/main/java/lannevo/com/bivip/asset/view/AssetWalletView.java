/*
 * ErrorCallback-based screen contract for a wallet: a loading state, a BvpListRsp result, a
 * balance string and a list of BvpItem entries.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.data.bvp.BvpListRsp;
import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

public interface AssetWalletView extends ErrorCallback {
    void showBvpList(BvpListRsp result);
    void showBalance(String bvp);
    void showBvpItems(List<BvpItem> assets);
    void showLoading();
}
