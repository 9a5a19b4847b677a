/*
 * Calls onVideoUpdated on the video view when the update request succeeds, or onError when it
 * fails, only while the view is attached. The response body is not read.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class UpdateVideoCallback extends ApiClient.ResponseCallback<NetResult> {
    final UpdateVideoPresenterImpl presenter;

    UpdateVideoCallback(UpdateVideoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onVideoUpdated();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
