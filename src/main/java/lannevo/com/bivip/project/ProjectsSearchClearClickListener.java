/*
 * Debounced click listener for the clear control of ProjectsSearchActivity; each accepted click is
 * forwarded with its view to the activity's onViewClicked, which the cancel listener also calls.
 */
package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectsSearchClearClickListener
  extends DebouncingOnClickListener
{
  final ProjectsSearchActivity activity;
  final ProjectsSearchActivity_ViewBinding viewBinding;
  
  ProjectsSearchClearClickListener(ProjectsSearchActivity_ViewBinding viewBinding, ProjectsSearchActivity activity)
  {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onViewClicked(view);
  }
}
