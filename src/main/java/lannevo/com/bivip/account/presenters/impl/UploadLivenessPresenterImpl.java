/*
 * Uploads a liveness data string through the shared ApiClient and routes the reply to the view via
 * UploadLivenessCallback. The call is kept so that destroy can cancel it.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.UploadLivenessPresenter;
import lannevo.com.bivip.account.view.LivenessView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class UploadLivenessPresenterImpl implements UploadLivenessPresenter {
    /**
     * UploadLivenessCallback reads this field. destroy sets it to null, which stops any further
     * view calls.
     */
    public LivenessView view;
    private Call<NetResult> call;

    public UploadLivenessPresenterImpl(LivenessView view) {
        this.view = view;
    }

    @Override
    public void uploadLiveness(String data) {
        call = ApiClient.getInstance().uploadDataUrl(data);
        call.enqueue(new UploadLivenessCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
    }
}
