/*
 * Declares nothing beyond BasePresenter, so implementations add their own public methods.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AssetExtractCandyPresenter extends BasePresenter{

}
