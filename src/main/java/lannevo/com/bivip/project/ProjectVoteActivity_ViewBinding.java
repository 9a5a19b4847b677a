/*
 * Butter Knife binding for ProjectVoteActivity: the constructor looks up nine views by id in the
 * inflated layout and assigns them to the activity's package-visible fields, and unbind nulls them
 * again.
 */
package lannevo.com.bivip.project;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class ProjectVoteActivity_ViewBinding implements Unbinder {
  private ProjectVoteActivity activity;

  public ProjectVoteActivity_ViewBinding(ProjectVoteActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType fails when an id is missing or the view found is not of the requested
    // class, so the layout must contain each of these ids.
    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tvProjectTitle, "field 'tvProjectTitle'", TextView.class);
    activity.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // space, llActionBarContent and actionBar are plain View fields, so the untyped lookup is
    // enough; it still fails on a missing id.
    activity.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    activity.llActionBarContent = Utils.findRequiredView(source, R.id.llActionBarContent, "field 'llActionBarContent'");
    activity.actionBar = Utils.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectVoteActivity activity = this.activity;
    // The activity reference is cleared first, so a second unbind throws IllegalStateException
    // instead of nulling the fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvBack = null;
    activity.tvTitle = null;
    activity.tvProjectTitle = null;
    activity.appbarLayout = null;
    activity.recyclerView = null;
    activity.space = null;
    activity.llActionBarContent = null;
    activity.actionBar = null;
    activity.tvTime = null;
  }
}
