/*
 * Sends four account identifiers in a single bind request through the shared API client. The reply
 * goes to a same-package callback holding this presenter. destroy cancels that request if it is
 * still pending and then clears the view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.LockStorehousePresenter;
import lannevo.com.bivip.account.view.LockStorehouseView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class LockStorehousePresenterImpl implements LockStorehousePresenter {

    private Call<NetResult> call;
    LockStorehouseView view;

    public LockStorehousePresenterImpl(LockStorehouseView view) {
        this.view = view;
    }

    @Override
    public void lockStorehouse(String alipay, String wxchat, String qq, String ieagle) {
        // Arguments are forwarded in the same order as received.
        call = ApiClient.getInstance().bindCollectionAccount(alipay, wxchat, qq, ieagle);
        call.enqueue(new LockStorehouseCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
