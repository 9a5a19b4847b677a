package lannevo.com.bivip.project.contract;

import lannevo.com.bivip.data.project.ProjectsRsp;

/**
 * Presenter hooks for a chosen filter and for signalling completion.
 */
public abstract interface ProjectPresenter
{
  public abstract void onFilterSelected(ProjectsRsp rsp);
  
  public abstract void showDone();
}
