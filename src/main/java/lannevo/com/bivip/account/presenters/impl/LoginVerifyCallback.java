/*
 * Handles a login verification request. Success tells the view that verification passed. Failure
 * runs the base error handling, calls onError and shows a fixed toast.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.ToastUtils;

class LoginVerifyCallback extends ApiClient.ResponseCallback<NetResult> {
    final LoginPresenterImpl presenter;

    LoginVerifyCallback(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.onVerifySuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.view != null) {
            presenter.view.onError();
        }
        // The toast does not go through the view, so it appears even after the view is detached.
        ToastUtils.showToast("验证失败！");
    }
}
