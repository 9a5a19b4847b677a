package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second listener into the same onViewClicked, so the fragment branches on the view id, not the
 * listener.
 */
class ProjectsFragmentFiltrateClickListener
  extends DebouncingOnClickListener
{
  final ProjectsFragment fragment;
  final ProjectsFragment_ViewBinding viewBinding;
  
  ProjectsFragmentFiltrateClickListener(ProjectsFragment_ViewBinding paramProjectsFragment_ViewBinding, ProjectsFragment paramProjectsFragment)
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
