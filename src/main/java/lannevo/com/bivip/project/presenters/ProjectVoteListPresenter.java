/*
 * Contract for a presenter that loads the vote list for one id.
 */
package lannevo.com.bivip.project.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ProjectVoteListPresenter  extends BasePresenter{
    void loadVoteList(String id);
}
