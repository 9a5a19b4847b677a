/*
 * Contract with one operation that imports a wallet from an address, code and remark.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AssetImportWalletPresenter extends BasePresenter {
    void importWallet(String address, String code, String remark);
}
