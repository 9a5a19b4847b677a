/*
 * Contract that takes a name, remark and coin amount list, either to import them as a manual
 * record or only to validate them.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

import java.util.List;

public interface AssetImportManualPresenter extends BasePresenter{

    void importManual(String name, String remark, List<CoinAmount> coins);

    void validateManual(String name, String remark, List<CoinAmount> coins);
}
