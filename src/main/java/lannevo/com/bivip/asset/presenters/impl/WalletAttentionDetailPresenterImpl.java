/*
 * Handles one followed wallet by attention id: load its detail, cancel it, save it with an
 * address, code and coins, or update it with an address and coins. Each operation stores its own
 * Call and passes this presenter to a matching callback; the cancel and update callbacks also get
 * the id. destroy cancels only the stored detail call, then clears the view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.WalletAttentionDetailPresenter;
import lannevo.com.bivip.asset.view.AssetOperationView;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class WalletAttentionDetailPresenterImpl implements WalletAttentionDetailPresenter {
    AssetOperationView view;
    private Call<NetResult<IdRsp>> saveCall;
    private Call<NetResult<IdRsp>> updateCall;
    private Call<NetResult<Object>> deleteCall;
    private Call<NetResult<AssetDetailData>> detailCall;

    public WalletAttentionDetailPresenterImpl(AssetOperationView view) {
        this.view = view;
    }

    @Override
    public void deleteWalletAttention(String attentionId) {
        deleteCall = ApiClient.getInstance().cancelItem(attentionId);
        deleteCall.enqueue(new WalletAttentionCancelCallback(this, attentionId));
    }

    @Override
    public void saveWalletAttention(String attentionId, String address, String code, List<CoinAmount> coins) {
        saveCall = ApiClient.getInstance().submitWithdraw(attentionId, address, code, coins);
        saveCall.enqueue(new WalletAttentionFollowCallback(this));
    }

    @Override
    public void updateWalletAttention(String attentionId, String address, List<CoinAmount> coins) {
        updateCall = ApiClient.getInstance().modifyWallet(attentionId, address, coins);
        updateCall.enqueue(new WalletAttentionUpdateCallback(this, attentionId));
    }

    @Override
    public void loadWalletAttention(String attentionId) {
        detailCall = ApiClient.getInstance().getProductById(attentionId);
        detailCall.enqueue(new WalletAttentionLoadCallback(this));
    }

    @Override
    public void destroy() {
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
        }
        view = null;
    }
}
