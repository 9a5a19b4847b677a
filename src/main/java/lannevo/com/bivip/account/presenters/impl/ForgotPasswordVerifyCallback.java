/*
 * Handles a verification request in the forgot-password flow. On success the forgot-password view
 * is asked to request an SMS code, and failures take the base callback's path.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ForgotPasswordVerifyCallback extends ApiClient.ResponseCallback<NetResult> {
    final ForgotPasswordPresenterImpl presenter;

    ForgotPasswordVerifyCallback(ForgotPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        // A detached view shows nothing. The response body is not read.
        if (presenter.view != null) {
            presenter.view.requestSmsCode();
        }
    }
}
