/*
 * Shows a list of video items on the video list view and reports errors there.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.model.VideoItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class VideoListCallback extends ApiClient.ResponseCallback<NetResult<List<VideoItem>>> {
    final VideoListPresenterImpl presenter;

    VideoListCallback(VideoListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<VideoItem>> netResult) {
        // A detached view or a reply without a list shows nothing. An empty list is still passed
        // on.
        if (presenter.view != null && netResult.getData() != null) {
            presenter.view.showVideoList(netResult.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
