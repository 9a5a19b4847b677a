/*
 * Requests daily stats for the given id and hands the reply to ProjectVoteListCallback, which
 * updates the package-visible view. destroy cancels the request and nulls the view, so a late
 * reply changes nothing.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.project.presenters.ProjectVoteListPresenter;
import lannevo.com.bivip.project.contract.ProjectListView;

import retrofit2.Call;

public class ProjectVoteListPresenterImpl implements ProjectVoteListPresenter {
    ProjectListView view;
    private Call<NetResult<ProjectListRsp>> call;

    public ProjectVoteListPresenterImpl(ProjectListView view) {
        this.view = view;
    }

    @Override
    public void loadVoteList(String id) {
        // Only the latest Call is kept for destroy to cancel.
        call = ApiClient.getInstance().getDailyStats(id);
        call.enqueue(new ProjectVoteListCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
