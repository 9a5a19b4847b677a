/*
 * Contract with one operation: start loading the full candy list, on top of BasePresenter.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AssetAllCandyPresenter extends BasePresenter {
    void loadAllCandy();
}
