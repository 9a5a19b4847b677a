/*
 * Contract with a single operation that starts loading the mine assets.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MineAssetPresenter extends BasePresenter {
    void loadMineAssets();
}
