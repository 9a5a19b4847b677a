/*
 * Loads invite information as the settings data through the shared API client and passes the
 * result to a same-package callback holding this presenter. destroy cancels any pending request
 * and then clears the view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.SettingsPresenter;
import lannevo.com.bivip.account.view.SettingsView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class SettingsPresenterImpl implements SettingsPresenter {

    private Call<NetResult> call;
    SettingsView view;

    public SettingsPresenterImpl(SettingsView view) {
        this.view = view;
    }

    @Override
    public void loadSettings() {

        //邀请信息
        call = ApiClient.getInstance().getInviteInfo();
        call.enqueue(new SettingsCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
