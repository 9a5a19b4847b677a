/*
 * Contract for a presenter that loads a page of projects, filtered by sort order, tags and scope.
 */
package lannevo.com.bivip.project.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

import java.util.List;

public interface ProjectListPresenter extends BasePresenter{
    void loadProjectList(int sort,
                         int number,
                         int size,
                         List<Integer> tags,
                         String scope);
}
