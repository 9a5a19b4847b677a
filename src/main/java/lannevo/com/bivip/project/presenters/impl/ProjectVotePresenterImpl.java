/*
 * Submits points for an object id through the claimReward request and lets ProjectVoteCallback
 * drive a ProjectPagingView. destroy cancels the request and nulls the view, so late callbacks are
 * ignored.
 */
package lannevo.com.bivip.project.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.project.presenters.ProjectVotePresenter;
import lannevo.com.bivip.project.contract.ProjectPagingView;

import retrofit2.Call;

public class ProjectVotePresenterImpl implements ProjectVotePresenter {
    ProjectPagingView view;
    private Call<NetResult> call;

    public ProjectVotePresenterImpl(ProjectPagingView view) {
        this.view = view;
    }

    @Override
    public void submitVote(int point, String objectId) {
        // A repeat submit replaces the stored Call, and destroy then cancels only that one.
        call = ApiClient.getInstance().claimReward(point, objectId);
        call.enqueue(new ProjectVoteCallback(this));
    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }

}
