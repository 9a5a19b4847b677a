/*
 * Displays the user's coin storehouse from a response on the storehouse view, or reports an error
 * there.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.model.storehouse.MyCoinRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class StorehouseCallback extends ApiClient.ResponseCallback<NetResult<MyCoinRsp>> {
    final StorehousePresenterImpl presenter;

    StorehouseCallback(StorehousePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<MyCoinRsp> netResult) {
        if (presenter.view != null) {
            // The data is passed on even when it is null, so the view gets a call for a reply that
            // has no payload.
            presenter.view.showStorehouse(netResult.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
