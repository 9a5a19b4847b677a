/*
 * Puts one more-app row's views into its holder and later releases them. The constructor looks up
 * seven views by id inside the row's root view and stores them in the holder's fields. unbind
 * nulls the same fields and may run only once per binding.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class MoreAppListAdapter$MoreAppListViewHolder_ViewBinding implements Unbinder {
  private MoreAppListAdapter.MoreAppListViewHolder target;

  public MoreAppListAdapter$MoreAppListViewHolder_ViewBinding(
      MoreAppListAdapter.MoreAppListViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field when the id is missing or the view
    // has another class.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvAppSize = Utils.findRequiredViewAsType(source, R.id.tvAppSize, "field 'tvAppSize'", TextView.class);
    // Plain View fields such as this one and space need no type check.
    target.rlInstall = Utils.findRequiredView(source, R.id.rlInstall, "field 'rlInstall'");
    target.btnAppInstall = Utils.findRequiredViewAsType(source, R.id.btnAppInstall, "field 'btnAppInstall'", Button.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  public void unbind() {
    MoreAppListAdapter.MoreAppListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvAppName = null;
    target.tvContent = null;
    target.tvAppSize = null;
    target.rlInstall = null;
    target.btnAppInstall = null;
    target.space = null;
  }
}
