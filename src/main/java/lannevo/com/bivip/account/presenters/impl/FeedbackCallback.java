/*
 * Tells the feedback view that its submission is done once the request succeeds. The response body
 * is not read, and errors are left to the base callback.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class FeedbackCallback extends ApiClient.ResponseCallback<NetResult<Object>> {
    final FeedbackPresenterImpl presenter;

    FeedbackCallback(FeedbackPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(NetResult<Object> netResult) {
        if (presenter.view != null) {
            presenter.view.onDone();
        }
    }
}
