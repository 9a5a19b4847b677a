/*
 * Reports the outcome of a lock request to the storehouse lock view. Success calls onLockSuccess
 * and an error calls onError, and both are dropped once the presenter has released its view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class LockStorehouseCallback extends ApiClient.ResponseCallback<NetResult> {
    final LockStorehousePresenterImpl presenter;

    LockStorehouseCallback(LockStorehousePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onLockSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
