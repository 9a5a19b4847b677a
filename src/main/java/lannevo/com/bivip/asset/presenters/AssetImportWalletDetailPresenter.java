/*
 * Contract for one imported wallet keyed by id: load its detail, save a name with coin amounts, or
 * delete it.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

import java.util.List;

public interface AssetImportWalletDetailPresenter extends BasePresenter{
    void loadWalletDetail(String walletId);

    void saveWalletDetail(String walletId, String name, List<CoinAmount> coins);

    void deleteWalletDetail(String walletId);
}
