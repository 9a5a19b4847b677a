/*
 * Handles a verification request during registration. Success asks the register view to request an
 * SMS code. Failure runs the base error handling, then calls onError on the view and shows a fixed
 * toast.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.ToastUtils;

class RegisterVerifyCallback extends ApiClient.ResponseCallback<NetResult> {
    final RegisterPresenterImpl presenter;

    RegisterVerifyCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.requestSmsCode();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.view != null) {
            presenter.view.onError();
        }
        // The toast does not depend on an attached view.
        ToastUtils.showToast("验证失败！");
    }
}
