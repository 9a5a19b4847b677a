/*
 * Fetches the video list through the shared ApiClient, hands the reply to VideoListCallback, and
 * cancels the pending call in destroy.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.VideoListPresenter;
import lannevo.com.bivip.account.view.VideoListView;
import lannevo.com.bivip.model.VideoItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class VideoListPresenterImpl implements VideoListPresenter {
    VideoListView view;
    private Call<NetResult<List<VideoItem>>> call;

    public VideoListPresenterImpl(VideoListView view) {
        this.view = view;
    }

    @Override
    public void loadVideoList() {
        call = ApiClient.getInstance().getAnnouncements();
        call.enqueue(new VideoListCallback(this));
    }

    @Override
    public void destroy() {
        // Only a call that is not already cancelled gets cancelled. Clearing the view afterwards
        // makes any callback that still runs skip the view.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
