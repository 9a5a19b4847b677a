/*
 * Contract for one manual record keyed by id: load it, save its name and coin amounts, or delete
 * it.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

import java.util.List;

public interface AssetImportManualDetailPresenter extends BasePresenter{
    void loadManualDetail(String manualId);

    void saveManualDetail(String manualId, String name, List<CoinAmount> coins);

    void deleteManualDetail(String manualId);
}
