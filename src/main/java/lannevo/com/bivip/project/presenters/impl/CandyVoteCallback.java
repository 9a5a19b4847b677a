/*
 * Delivers the result of ProjectCandyVotePresenterImpl's summary request to that presenter's
 * current view, and does nothing once destroy has cleared the view.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class CandyVoteCallback extends ApiClient.ResponseCallback<NetResult<ProjectListRsp>> {
    final ProjectCandyVotePresenterImpl presenter;

    @Override
    public void onSuccess(NetResult<ProjectListRsp> netResult) {
        // A non-null result passes its data on even when that data is null. Only a null result is
        // reported as an error.
        if (presenter.view != null && netResult != null) {
            presenter.view.showDetail(netResult.getData());
        } else {
            if (presenter.view != null) {
                presenter.view.onError();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }

    CandyVoteCallback(ProjectCandyVotePresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
