/*
 * Works like MyInfoCallback for a response whose data is a string. It logs the whole response,
 * then confirms the save on the view; errors go to onError.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.LogUtils;

class MyInfoStringCallback extends ApiClient.ResponseCallback<NetResult<String>> {
    final MyInfoPresenterImpl presenter;

    MyInfoStringCallback(MyInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<String> netResult) {
        // Logging comes before the view check, so it runs even after the view is released.
        LogUtils.debugTagged("body", "onNext: " + netResult.toString());
        if (presenter.view != null) {
            presenter.view.onSaveSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
