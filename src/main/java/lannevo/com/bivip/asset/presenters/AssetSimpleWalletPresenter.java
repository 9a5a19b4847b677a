/*
 * Contract with a single operation that loads the simple wallet list.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AssetSimpleWalletPresenter extends BasePresenter{
    void loadSimpleWallets();
}
