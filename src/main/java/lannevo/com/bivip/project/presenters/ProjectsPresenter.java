/*
 * Contract for a presenter that loads the project data on request.
 */
package lannevo.com.bivip.project.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ProjectsPresenter extends BasePresenter{
    void loadProjects();
}
