/*
 * Loads storehouse data using the API client's getRankings request, whose result is typed as
 * MyCoinRsp, and hands it to a callback built with this presenter. destroy clears the view, then
 * cancels the call if it is still pending.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.StorehousePresenter;
import lannevo.com.bivip.account.view.StorehouseView;
import lannevo.com.bivip.model.storehouse.MyCoinRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class StorehousePresenterImpl implements StorehousePresenter {

    private Call<NetResult<MyCoinRsp>> call;
    StorehouseView view;

    public StorehousePresenterImpl(StorehouseView view) {
        this.view = view;
    }

    @Override
    public void loadStorehouse() {
        call = ApiClient.getInstance().getRankings();
        call.enqueue(new StorehouseCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
