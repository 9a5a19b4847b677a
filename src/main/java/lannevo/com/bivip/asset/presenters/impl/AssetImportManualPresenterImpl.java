/*
 * Sends a name, remark and coin list either as an import through createMarket or as a check
 * through createWallet, each with its own call and callback. postImportEvent, visible within the
 * package, broadcasts a manual id on the default EventBus. destroy cancels both calls and clears
 * the view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetImportManualPresenter;
import lannevo.com.bivip.asset.view.AssetAddressView;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.event.SearchKeyword;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Call;

public class AssetImportManualPresenterImpl implements AssetImportManualPresenter{
    AssetAddressView view;
    private Call<NetResult<IdRsp>> importCall;
    private Call<NetResult<IdRsp>> checkCall;

    public AssetImportManualPresenterImpl(AssetAddressView view) {
        this.view = view;
    }

    /**
     * Wraps the id in a SearchKeyword event and posts it to the default bus, where subscribers
     * registered for that event type receive it. The method is final, so a subclass cannot change
     * what is posted.
     */
    final void postImportEvent(String manualId) {
        SearchKeyword event = new SearchKeyword();
        event.setKeyword(manualId);
        EventBus.getDefault().post(event);
    }

    @Override
    public void importManual(String name, String remark, List<CoinAmount> coins) {
        importCall = ApiClient.getInstance().createMarket(name, remark, coins);
        importCall.enqueue(new ManualListLoadCallback(this));
    }

    /**
     * Takes the same arguments as importManual; the two differ only in endpoint and callback, and
     * each overwrites its own call field.
     */
    @Override
    public void validateManual(String name, String remark, List<CoinAmount> coins) {
        checkCall = ApiClient.getInstance().createWallet(name, remark, coins);
        checkCall.enqueue(new ManualListRefreshCallback(this));
    }

    @Override
    public void destroy() {
        if (importCall != null && !importCall.isCanceled()) {
            importCall.cancel();
        }
        if (checkCall != null && !checkCall.isCanceled()) {
            checkCall.cancel();
        }
        view = null;
    }
}
