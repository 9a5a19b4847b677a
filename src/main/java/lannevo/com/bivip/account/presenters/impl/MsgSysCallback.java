/*
 * Hands a system message response to its view and reports errors to the view's onError.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class MsgSysCallback extends ApiClient.ResponseCallback<NetResult<List<SystemMessage>>> {
    final MsgSysPresenterImpl presenter;

    MsgSysCallback(MsgSysPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<SystemMessage>> netResult) {
        // The whole wrapper is passed, not its data. A response whose data is null therefore still
        // reaches showSysMsgs; only a null response or a detached view is skipped.
        if (presenter.view != null && netResult != null) {
            presenter.view.showSysMsgs(netResult);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
