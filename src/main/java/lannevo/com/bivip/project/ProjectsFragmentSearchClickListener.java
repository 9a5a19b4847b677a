/*
 * Debounced click listener for the search control of ProjectsFragment; accepted clicks go, with
 * the clicked view, to the fragment's onViewClicked, the same method the filter listener calls.
 */
package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectsFragmentSearchClickListener
  extends DebouncingOnClickListener
{
  final ProjectsFragment fragment;
  final ProjectsFragment_ViewBinding viewBinding;
  
  ProjectsFragmentSearchClickListener(ProjectsFragment_ViewBinding viewBinding, ProjectsFragment fragment)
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
