/*
 * Confirms a save request for the info screen. Success calls the view's onSaveSuccess and logs the
 * server message, and errors call onError.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.LogUtils;

class MyInfoCallback extends ApiClient.ResponseCallback<NetResult> {
    final MyInfoPresenterImpl presenter;

    MyInfoCallback(MyInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onSaveSuccess();
        }
        // The message is logged whether or not a view is still attached.
        LogUtils.debugTagged("body", "onNext: " + netResult.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
