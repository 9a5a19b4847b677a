/*
 * Contract for a presenter that fetches candy vote data on request.
 */
package lannevo.com.bivip.project.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ProjectCandyVetoPresenter extends BasePresenter {
    void loadCandyVote();
}
