/*
 * Runs a tag search with the caller's paging and filter arguments and routes the reply through
 * ProjectListCallback to a ProjectPresenter view. destroy cancels the request and clears the view,
 * so callbacks that arrive later find no view to update.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.data.project.ProjectsRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.project.presenters.ProjectListPresenter;
import lannevo.com.bivip.project.contract.ProjectPresenter;

import java.util.List;

import retrofit2.Call;

public class ProjectListPresenterImpl implements ProjectListPresenter {
    ProjectPresenter view;
    private Call<NetResult<ProjectsRsp>> call;

    public ProjectListPresenterImpl(ProjectPresenter view) {
        this.view = view;
    }

    @Override
    public void loadProjectList(int sort,
                                int number,
                                int size,
                                List<Integer> tags,
                                String scope) {
        // Each load replaces the stored Call, so destroy cancels only the latest one.
        call = ApiClient.getInstance().searchByTags(sort, number, size, tags, scope);
        call.enqueue(new ProjectListCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }

}
