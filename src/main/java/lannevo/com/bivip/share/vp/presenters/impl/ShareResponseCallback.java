/*
 * Maps the share reply onto the view: onSuccess calls onShared and handleResult calls onError,
 * each only while the owning presenter still holds a view.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.network.NetResult;

class ShareResponseCallback extends ResponseCallback<NetResult> {
    final SharePresenterImpl owner;

    ShareResponseCallback(SharePresenterImpl parentPresenter) {
        super();
        owner = parentPresenter;
    }

    @Override
    public void onSuccess(NetResult rsp) {
        if (owner.view != null) {
            owner.view.onShared();
        }
    }

    @Override
    public void handleResult(NetResult rsp, Throwable t) {
        if (owner.view != null) {
            owner.view.onError();
        }
    }
}
