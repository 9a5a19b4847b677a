package lannevo.com.bivip.project.contract;

import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

/**
 * Screen that shows one project's detail; errors come through ErrorCallback.
 */
public abstract interface ProjectDetailView
  extends ErrorCallback
{
  public abstract void showDetail(ProjectListRsp projectListRsp);
}
