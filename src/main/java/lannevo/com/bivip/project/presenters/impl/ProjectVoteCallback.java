/*
 * Reacts to the vote submission of ProjectVotePresenterImpl: success asks the view to load more,
 * and failure asks it to refresh. The result itself is not read.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ProjectVoteCallback extends ApiClient.ResponseCallback<NetResult> {
    final ProjectVotePresenterImpl presenter;

    @Override
    public void onSuccess(NetResult netResult) {
        if (presenter.view != null) {
            presenter.view.loadMore();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.refresh();
        }
    }

    ProjectVoteCallback(ProjectVotePresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
