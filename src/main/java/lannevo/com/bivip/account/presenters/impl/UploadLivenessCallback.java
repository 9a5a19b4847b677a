/*
 * Reports the result of a liveness data upload to the liveness view. Success calls
 * onLivenessUploaded, an error calls onError, and nothing happens once the presenter has dropped
 * its view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class UploadLivenessCallback extends ApiClient.ResponseCallback<NetResult> {
    final UploadLivenessPresenterImpl presenter;

    UploadLivenessCallback(UploadLivenessPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onLivenessUploaded();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
