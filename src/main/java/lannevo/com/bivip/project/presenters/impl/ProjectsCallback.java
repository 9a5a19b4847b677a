/*
 * Shows the service info reply of ProjectsPresenterImpl through its view, or the empty state on
 * failure. Both are skipped once the view is cleared.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.data.tag.ProTagListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ProjectsCallback extends ApiClient.ResponseCallback<NetResult<ProTagListRsp>> {
    final ProjectsPresenterImpl presenter;

    @Override
    public void onSuccess(NetResult<ProTagListRsp> netResult) {
        if (presenter.view != null) {
            presenter.view.showResult(netResult.getData());
        }
    }

    @Override
    public void onError(Throwable error) {
        // The base class's error handling runs before the empty state is shown.
        super.onError(error);
        if (presenter.view != null) {
            presenter.view.showEmpty();
        }
    }

    ProjectsCallback(ProjectsPresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
