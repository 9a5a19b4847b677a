/*
 * Contract for a presenter that submits a number of points for an object.
 */
package lannevo.com.bivip.project.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ProjectVotePresenter extends BasePresenter{
    void submitVote(int point, String objectId);
}
