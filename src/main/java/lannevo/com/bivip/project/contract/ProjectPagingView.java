package lannevo.com.bivip.project.contract;

/**
 * Paging actions a list screen exposes: load more and refresh.
 */
public abstract interface ProjectPagingView
{
  public abstract void loadMore();
  
  public abstract void refresh();
}
