/*
 * Loads service info for a ProjectDataView through ProjectsCallback, which reads the
 * package-visible view. destroy cancels the pending request and nulls the view, so a reply after
 * it is dropped.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.data.tag.ProTagListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.project.presenters.ProjectsPresenter;
import lannevo.com.bivip.project.contract.ProjectDataView;

import retrofit2.Call;

public class ProjectsPresenterImpl implements ProjectsPresenter {
    ProjectDataView view;
    private Call<NetResult<ProTagListRsp>> call;

    public ProjectsPresenterImpl(ProjectDataView view) {
        this.view = view;
    }

    @Override
    public void loadProjects() {
        // Each call to loadProjects makes a new Call and keeps only that one for destroy.
        call = ApiClient.getInstance().getServiceInfo();
        call.enqueue(new ProjectsCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
