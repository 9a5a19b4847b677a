package lannevo.com.bivip.project.contract;

import lannevo.com.bivip.data.tag.ProTagListRsp;

/**
 * Result screen for a tag list, with a separate empty-state callback.
 */
public abstract interface ProjectDataView
{
  public abstract void showEmpty();
  
  public abstract void showResult(ProTagListRsp rsp);
}
