/*
 * Debounced click listener for the filter control of ProjectsFragment; each click the ButterKnife
 * base class accepts goes, with its view, to the same onViewClicked that the search listener
 * calls.
 */
package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectsFragmentFiltrateClickListener
  extends DebouncingOnClickListener
{
  final ProjectsFragment fragment;
  final ProjectsFragment_ViewBinding viewBinding;
  
  ProjectsFragmentFiltrateClickListener(ProjectsFragment_ViewBinding viewBinding, ProjectsFragment fragment)
  {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onViewClicked(view);
  }
}
