/*
 * Turns the result of an authentication request into a view call. Success moves the view on to the
 * quality check and an error calls onError; each is skipped once the presenter's view is gone.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class AuthenticationCallback extends ApiClient.ResponseCallback<NetResult> {
    final AuthenticationPresenterImpl presenter;

    AuthenticationCallback(AuthenticationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.navigateToQualityCheck();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
