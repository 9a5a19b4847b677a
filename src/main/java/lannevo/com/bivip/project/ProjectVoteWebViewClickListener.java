/*
 * Debounced ButterKnife click listener built by the ProjectVoteWebView binding; each click the
 * base class lets through is passed, with its view, to ProjectVoteWebView.onClick.
 */
package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectVoteWebViewClickListener
  extends DebouncingOnClickListener
{
  final ProjectVoteWebView_ViewBinding binding;
  final ProjectVoteWebView view;
  
  ProjectVoteWebViewClickListener(ProjectVoteWebView_ViewBinding binding, ProjectVoteWebView view)
  {
    this.binding = binding;
    this.view = view;
  }
  
  @Override
  public void doClick(View clickedView)
  {
    this.view.onClick(clickedView);
  }
}
