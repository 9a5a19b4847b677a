/*
 * Delivers the tag search result of ProjectListPresenterImpl to its view as a filter selection,
 * and tells the view it is done when the request fails.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.data.project.ProjectsRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class ProjectListCallback extends ApiClient.ResponseCallback<NetResult<ProjectsRsp>> {
    final ProjectListPresenterImpl presenter;

    @Override
    public void onSuccess(NetResult<ProjectsRsp> netResult) {
        // A null result or null data ends here silently, and neither onFilterSelected nor showDone
        // is called.
        if (netResult != null) {
            if (netResult.getData() == null) {
                return;
            }
            if (presenter.view != null) {
                presenter.view.onFilterSelected(netResult.getData());
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        if (presenter.view != null) {
            presenter.view.showDone();
        }
    }

    ProjectListCallback(ProjectListPresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }
}
