/*
 * Sends one request through the shared ApiClient and delivers the reply to the video view via
 * UpdateVideoCallback. destroy detaches the view and cancels the pending call.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.UpdateVideoPresenter;
import lannevo.com.bivip.account.view.PlayVideoView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class UpdateVideoPresenterImpl implements UpdateVideoPresenter {
    PlayVideoView view;
    private Call<NetResult> call;

    public UpdateVideoPresenterImpl(PlayVideoView view) {
        this.view = view;
    }

    @Override
    public void updateVideo() {
        call = ApiClient.getInstance().getRewardStatus();
        call.enqueue(new UpdateVideoCallback(this));
    }

    @Override
    public void destroy() {
        // The view is cleared first, so a callback that still arrives finds null and does nothing.
        view = null;
        if (call != null && !call.isCanceled()){
            call.cancel();
        }
    }
}
