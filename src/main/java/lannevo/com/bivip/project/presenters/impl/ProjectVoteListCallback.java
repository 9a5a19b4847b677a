/*
 * Passes the daily stats reply of ProjectVoteListPresenterImpl to its view as a list, or reports
 * an error. Nothing happens once the view has been cleared.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ProjectVoteListCallback extends ApiClient.ResponseCallback<NetResult<ProjectListRsp>> {
    final ProjectVoteListPresenterImpl presenter;

    @Override
    public void onSuccess(NetResult<ProjectListRsp> netResult) {
        // Data inside a non-null result goes to showList even if it is null. Only a null result
        // counts as an error.
        if (presenter.view != null && netResult != null) {
            presenter.view.showList(netResult.getData());
        } else if (presenter.view != null) {
            presenter.view.onError();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }

    ProjectVoteListCallback(ProjectVoteListPresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
