package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

/**
 * Confirms the sign-out to the view; errors go to the view after the base handling.
 */
class SettingsCallback extends ApiClient.ResponseCallback<NetResult> {
    final SettingsPresenterImpl presenter;

    SettingsCallback(SettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onLogoutSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
