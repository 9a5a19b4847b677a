package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

/**
 * Confirms saved settings to the view. Errors fall through to the base handler.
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
}
