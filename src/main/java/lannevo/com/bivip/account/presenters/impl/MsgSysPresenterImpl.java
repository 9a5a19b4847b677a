/*
 * Loads system messages through the API client's getUserItems request and delivers the list
 * asynchronously to a callback built with this presenter. destroy drops the view, then cancels the
 * pending call.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.MsgSysPresenter;
import lannevo.com.bivip.account.view.MsgSysView;
import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class MsgSysPresenterImpl implements MsgSysPresenter {

    private Call<NetResult<List<SystemMessage>>> call;
    MsgSysView view;

    public MsgSysPresenterImpl(MsgSysView view) {
        this.view = view;
    }

    @Override
    public void loadSysMsgs() {

        call = ApiClient.getInstance().getUserItems();
        // enqueue returns at once; the list arrives later on the callback.
        call.enqueue(new MsgSysCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
