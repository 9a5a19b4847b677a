/*
 * Passes the sign-in reply's data to the view through onBibClick; error handling is inherited
 * unchanged from ResponseCallback.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.model.sign.SignRsp;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.network.NetResult;

class SignInResponseCallback extends ResponseCallback<NetResult<SignRsp>> {
    final GetSignInPresenterImp owner;

    SignInResponseCallback(GetSignInPresenterImp parentPresenter) {
        super();
        owner = parentPresenter;
    }

    @Override
    public void onSuccess (NetResult<SignRsp> rsp) {
        // Nothing is sent if destroy cleared the view or the response is null; null data is still
        // passed on.
        if(owner.view != null && rsp != null) {
            owner.view.onBibClick(rsp.getData());
        }
    }
}
