package lannevo.com.bivip.project.contract;

import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

/**
 * Screen that shows a project list; errors come through ErrorCallback.
 */
public abstract interface ProjectListView
  extends ErrorCallback
{
  public abstract void showList(ProjectListRsp projectListRsp);
}
