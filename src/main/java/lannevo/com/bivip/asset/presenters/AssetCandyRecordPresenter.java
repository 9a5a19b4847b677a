/*
 * Contract with a single operation that starts loading candy records.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AssetCandyRecordPresenter extends BasePresenter{

    void loadCandyRecords();
}
