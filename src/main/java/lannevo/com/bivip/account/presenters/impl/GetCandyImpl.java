/*
 * Collects the candy for one record id by sending it through the shared API client, with the
 * result delivered asynchronously to a callback built with this presenter. The view is final, so
 * it is set once in the constructor and never reassigned.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.GetCandyPresenter;
import lannevo.com.bivip.account.view.GetCandyView;
import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

/**
 * 收取糖果
 */

public class GetCandyImpl implements GetCandyPresenter {
    final GetCandyView view;
    private Call<NetResult<CandyRsp>> call;

    public GetCandyImpl(GetCandyView view) {
        this.view = view;
    }

    @Override
    public void getCandy(String RecordId) {
        call = ApiClient.getInstance().collectCandy(RecordId);
        call.enqueue(new GetCandyCallback(this));
    }

    @Override
    public void destroy() {

    }


}
