package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ProjectsFragment.onViewClicked, which gets the clicked view and
 * must tell sources apart by id.
 */
class ProjectsFragmentSearchClickListener
  extends DebouncingOnClickListener
{
  final ProjectsFragment fragment;
  final ProjectsFragment_ViewBinding viewBinding;
  
  ProjectsFragmentSearchClickListener(ProjectsFragment_ViewBinding paramProjectsFragment_ViewBinding, ProjectsFragment paramProjectsFragment)
  {
    this.viewBinding = paramProjectsFragment_ViewBinding;
    this.fragment = paramProjectsFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.onViewClicked(paramView);
  }
}
