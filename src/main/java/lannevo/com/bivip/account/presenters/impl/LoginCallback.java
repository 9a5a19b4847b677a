/*
 * Routes a login response back into the login presenter. The unwrapped login data goes to the
 * presenter's onLoginSuccess, and an error is shown on the view if one is still attached.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class LoginCallback extends ApiClient.ResponseCallback<NetResult<LoginRsp>> {
    final LoginPresenterImpl presenter;

    LoginCallback(LoginPresenterImpl presenter) {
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
