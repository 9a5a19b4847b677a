/*
 * Completes a registration. The returned registration data is stored in UserSession, an Order
 * event is posted on the default EventBus, and the view is told that registration succeeded if it
 * is attached.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.event.Order;
import lannevo.com.bivip.data.register.RegisterRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class RegisterCallback extends ApiClient.ResponseCallback<NetResult<RegisterRsp>> {
    final RegisterPresenterImpl presenter;

    RegisterCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<RegisterRsp> registerResNetResult) {
        // The session and event steps run even when the view is gone, so the registered user is
        // kept after the screen closes.
        UserSession.saveRegisterUser(registerResNetResult.getData());
        org.greenrobot.eventbus.EventBus.getDefault().post(new Order());
        if (presenter.view != null) {
            presenter.view.onRegisterSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
