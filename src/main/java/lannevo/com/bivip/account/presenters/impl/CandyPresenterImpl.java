/*
 * Requests candy records starting at an offset through the shared API client. The response goes to
 * a callback constructed with this presenter, and that callback can reach the package-private view
 * field.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.CandyPresenter;
import lannevo.com.bivip.account.view.CandiesView;
import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

/**
 * 糖果
 */

public class CandyPresenterImpl implements CandyPresenter {

    private Call<NetResult<List<CandyListRsp>>> call;
    CandiesView view;


    public CandyPresenterImpl(CandiesView view) {
        this.view = view;
    }

    @Override
    public void getCandyList(int offset) {

        /**
         * 获取糖果
         */
        call = ApiClient.getInstance().getRecordList(offset);
        // enqueue is asynchronous, so getCandyList returns before any records arrive.
        call.enqueue(new CandyCallback(this));
    }

    @Override
    public void destroy() {

    }
}
