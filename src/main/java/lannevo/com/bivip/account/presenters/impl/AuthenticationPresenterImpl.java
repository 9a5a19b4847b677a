/*
 * Sends the identity number and name through the shared API client and keeps the pending Retrofit
 * call so destroy can cancel it. The view field is package-private, so the callback class in this
 * same package can reach it. destroy clears the view first and then cancels the call if it is
 * still pending.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.AuthenticationPresenter;
import lannevo.com.bivip.account.view.ZoneView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class AuthenticationPresenterImpl implements AuthenticationPresenter {

    private Call<NetResult> call;
    ZoneView view;
    public AuthenticationPresenterImpl(ZoneView  view) {
        this.view = view;
    }

    @Override
    public void authenticate(String no, String name) {
        call = ApiClient.getInstance().bindIdentity(no, name);
        // A fresh Call is built on every invocation because a Retrofit Call can be enqueued only
        // once; the field keeps only the latest one.
        call.enqueue(new AuthenticationCallback(this ));
    }

    @Override
    public void destroy() {
        view = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
