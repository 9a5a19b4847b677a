/*
 * Handles a login response the same way as LoginCallback. The data goes to the presenter's
 * onLoginSuccess, and errors reach the view's onError while a view is attached.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class LoginRetryCallback extends ApiClient.ResponseCallback<NetResult<LoginRsp>> {
    final LoginPresenterImpl presenter;

    LoginRetryCallback(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<LoginRsp> loginDataNetResult) {
        presenter.onLoginSuccess(loginDataNetResult.getData());
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
