/*
 * Reports a completed password reset to the forgot-password view on success and ignores the
 * response body. Errors are left to the base callback, and a detached view receives nothing.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ForgotPasswordCallback extends ApiClient.ResponseCallback<NetResult> {
    final ForgotPasswordPresenterImpl presenter;

    ForgotPasswordCallback(ForgotPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onResetSuccess();
        }

    }
}
