/*
 * Screen contract, with ErrorCallback failures, that receives one address string to display.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface AssetAddressView extends ErrorCallback {
    void showAddress(String address);
}
