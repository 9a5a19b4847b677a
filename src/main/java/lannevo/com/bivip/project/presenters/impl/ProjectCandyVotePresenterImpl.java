/*
 * Starts the summary request for a ProjectDetailView and hands the reply to CandyVoteCallback,
 * which reads the package-visible view field. destroy cancels the pending request and drops the
 * view, so late replies are ignored.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.project.presenters.ProjectCandyVetoPresenter;
import lannevo.com.bivip.project.contract.ProjectDetailView;

import retrofit2.Call;

public class ProjectCandyVotePresenterImpl implements ProjectCandyVetoPresenter {
    ProjectDetailView view;
    private Call<NetResult<ProjectListRsp>> call;

    public ProjectCandyVotePresenterImpl(ProjectDetailView view) {
        this.view = view;
    }

    @Override
    public void loadCandyVote() {
        // A new Call is made for each load, since a Retrofit Call can run only once.
        call = ApiClient.getInstance().getSummary();
        call.enqueue(new CandyVoteCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }

}
