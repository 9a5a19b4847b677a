/*
 * Puts one project row's views into its holder and later releases them. The constructor finds
 * seven views by id inside the row's root view and stores them in the holder. unbind nulls the
 * same fields and may run only once.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ProjectAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectAdapter.ProjectViewHolder target;

  public ProjectAdapter$ProjectViewHolder_ViewBinding(ProjectAdapter.ProjectViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field if the id is absent or the view is of
    // another class.
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.ivProjectIcon, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvProjectTag1 = Utils.findRequiredViewAsType(source, R.id.tvProjectTag1, "field 'tvProjectTag1'", TextView.class);
    target.tvProjectTag2 = Utils.findRequiredViewAsType(source, R.id.tvProjectTag2, "field 'tvProjectTag2'", TextView.class);
    target.tvProjectIntroduce = Utils.findRequiredViewAsType(source, R.id.tvProjectIntroduce, "field 'tvProjectIntroduce'", TextView.class);
    // space is a plain View, so it is found without a type check.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.alreadyHatch = Utils.findRequiredViewAsType(source, R.id.alreadyHatch, "field 'alreadyHatch'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectAdapter.ProjectViewHolder target = this.target;
    // Calling unbind again throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectTag1 = null;
    target.tvProjectTag2 = null;
    target.tvProjectIntroduce = null;
    target.space = null;
    target.alreadyHatch = null;
  }
}
