/*
 * Reports the outcome of a candy extraction request to the presenter's view. A success response
 * that is null or not flagged successful becomes a view error. A server message containing the
 * verification-code error text goes to the presenter's notifySms instead of the default handling.
 * Transport errors call the view's onError.
 */
package lannevo.com.bivip.asset.presenters.impl;

import android.text.TextUtils;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class ExtractCandyCallback extends ResponseCallback<NetResult> {
    final AssetExtractCandyPresenterImpl presenter;

    ExtractCandyCallback(AssetExtractCandyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult result) {
        if (presenter.view == null) {
            return;
        }

        // Reaching onSuccess does not by itself mean the server accepted the request, so isSuccess
        // is checked as well.
        if(result == null || !result.isSuccess()) {
            presenter.view.onError();
            return;
        }

        presenter.view.showLoading();
    }

    @Override
    public void handleResult(NetResult result, Throwable t) {
        if (presenter.view == null) {
            return;
        }

        if (result != null && !TextUtils.isEmpty(result.getMsg())) {
            // The match is a substring test on the message text; any other message falls through
            // to the base handleResult.
            if (result.getMsg().contains("验证码错误")) {
                presenter.notifySms(result.getMsg());
                return;
            }
        }

        super.handleResult(result, t);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view == null) {
            return;
        }

        presenter.view.onError();
    }
}
