/*
 * Requests the task status for sign-in and passes the reply to SignInResponseCallback, which reads
 * this presenter's view field. destroy clears view before cancelling, so a reply that still
 * arrives finds null and is dropped.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.model.sign.SignRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.presenters.GetSignInPresenter;
import lannevo.com.bivip.share.vp.view.SignInCallback;

import retrofit2.Call;

public class GetSignInPresenterImp implements GetSignInPresenter {
    /**
     * Package-visible so the callback in this package can read it; null after destroy.
     */
    SignInCallback view;
    private Call<NetResult<SignRsp>> request;

    public GetSignInPresenterImp(SignInCallback view) {
        this.view = view;
    }

    @Override
    public void signIn() {
        // Calling signIn again replaces request, leaving only the newest call cancellable by
        // destroy.
        request = ApiClient.getInstance().getTaskStatus();
        request.enqueue(new SignInResponseCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if(request != null && ! request.isCanceled()) {
            request.cancel();
        }
    }
}
