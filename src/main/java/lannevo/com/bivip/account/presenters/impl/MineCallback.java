/*
 * Stores the current user's details from a response in UserSession and then tells the view that
 * the user changed. Errors reach the view's onError.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.model.userinfo.MyInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.LogUtils;

class MineCallback extends ApiClient.ResponseCallback<NetResult<MyInfo>> {
    final MinePresenterImpl presenter;

    MineCallback(MinePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<MyInfo> myInfoNetResult) {

        // Nothing is saved unless a view is attached and the response carries data, so a detached
        // view also skips the session update.
        if (presenter.view == null || myInfoNetResult == null || null == myInfoNetResult.getData()) {
            return;
        }

        LogUtils.debugTagged("111", "onNext: " + myInfoNetResult.getData().toString());
        UserSession.saveUserFromDetail(myInfoNetResult.getData());

        presenter.view.onUserChanged();
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
