package lannevo.com.bivip.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second listener into the same onViewClicked; the activity, not this class, decides what each
 * view id does.
 */
class ProjectsSearchCancelClickListener
  extends DebouncingOnClickListener
{
  final ProjectsSearchActivity activity;
  final ProjectsSearchActivity_ViewBinding viewBinding;
  
  ProjectsSearchCancelClickListener(ProjectsSearchActivity_ViewBinding paramProjectsSearchActivity_ViewBinding, ProjectsSearchActivity paramProjectsSearchActivity)
  {
    this.viewBinding = paramProjectsSearchActivity_ViewBinding;
    this.activity = paramProjectsSearchActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
