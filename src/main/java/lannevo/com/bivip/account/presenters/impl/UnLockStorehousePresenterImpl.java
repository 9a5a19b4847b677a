/*
 * Adds a pay account by sending a number, a user name and a type through the API client's
 * addPayAccount request. The reply goes to a same-package callback holding this presenter. destroy
 * clears the view and cancels the call if it is still pending.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.UnLockStorehousePresenter;
import lannevo.com.bivip.account.view.UnLockStorehouseView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class UnLockStorehousePresenterImpl implements UnLockStorehousePresenter {

    private Call<NetResult> call;
    UnLockStorehouseView view;

    public UnLockStorehousePresenterImpl(UnLockStorehouseView view) {
        this.view = view;
    }

    @Override
    public void unlockStorehouse(String no, String username, String type) {

        call = ApiClient.getInstance().addPayAccount(no, username, type);
        call.enqueue(new UnLockStorehouseCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
