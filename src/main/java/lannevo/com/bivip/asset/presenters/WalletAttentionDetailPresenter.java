/*
 * Contract for a followed wallet keyed by attention id: load it, delete it, save it with address,
 * remark and coins, or update its remark and coins. Update takes no address, unlike save.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;

import java.util.List;

public interface WalletAttentionDetailPresenter extends BasePresenter {
    void deleteWalletAttention(String attentionId);

    void saveWalletAttention(String attentionId, String address, String remark, List<CoinAmount> coins);

    void updateWalletAttention(String attentionId, String remark, List<CoinAmount> coins);
    void loadWalletAttention(String attentionId);

}
