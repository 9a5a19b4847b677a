package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.a.ToastUtils;

class ForgotPasswordVerifyCallback extends ApiClient.ResponseCallback<NetResult> {
    final ForgotPasswordPresenterImpl presenter;

    ForgotPasswordVerifyCallback(ForgotPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult netResult) {
        // With the view gone, a toast is shown in its place. The response body is not read.
        if (presenter.view != null) {
            presenter.view.requestSmsCode();
        } else {
            ToastUtils.showToast("验证失败！");
        }
    }
}
