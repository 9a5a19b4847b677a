/*
 * Screen contract, with ErrorCallback failures, that receives a list of wallet address responses.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.data.transfer.WalletAddressRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

public interface AssetTokenView extends ErrorCallback {
    void showWalletAddresses(List<WalletAddressRsp> data);
}
