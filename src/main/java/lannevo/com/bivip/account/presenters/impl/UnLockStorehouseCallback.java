/*
 * Mirrors LockStorehouseCallback for unlocking. Success calls the view's onUnlockSuccess and an
 * error calls onError, each only while the unlock presenter still holds a view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class UnLockStorehouseCallback extends ApiClient.ResponseCallback<NetResult> {
    final UnLockStorehousePresenterImpl presenter;

    UnLockStorehouseCallback(UnLockStorehousePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onUnlockSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
