/*
 * Routes the SMS reply to its presenter. Success notifies the view and starts the countdown.
 * handleResult runs the base handling and then forwards a non-empty server message to the
 * presenter's listener. onError tells the view.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import android.text.TextUtils;

import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.network.NetResult;

class SmsResponseCallback extends ResponseCallback<NetResult<Object>> {
    final SmsPresenterImpl owner;

    SmsResponseCallback(SmsPresenterImpl parentPresenter) {
        super();
        owner = parentPresenter;
    }

    @Override
    public void onSuccess(NetResult<Object> rsp) {
        if(owner.view != null) {
            owner.view.onSmsSent();
            // The countdown starts only after onSmsSent and only while a view is attached, so no
            // timer is created after destroy.
            owner.startCountdown();
        }
    }

    @Override
    public void handleResult(NetResult<Object> rsp, Throwable t) {
        // Base handling runs first; the message step then needs both an attached view and a
        // non-null response.
        super.handleResult(rsp, t);
        if(owner.view != null && rsp != null) {
            if(! TextUtils.isEmpty(rsp.getMsg())) {
                owner.onMessage(rsp.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if(owner.view != null) {
            owner.view.onError();
        }
    }
}
