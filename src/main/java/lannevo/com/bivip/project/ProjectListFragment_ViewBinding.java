/*
 * Butter Knife binding for ProjectListFragment: the constructor finds the RecyclerView and
 * SmartRefreshLayout in the inflated view and assigns them to the fragment's package-visible
 * fields. It fails if an id is absent or the view has another type.
 */
package lannevo.com.bivip.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class ProjectListFragment_ViewBinding implements Unbinder {
  private ProjectListFragment fragment;

  public ProjectListFragment_ViewBinding(ProjectListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recyclerProject, "field 'recyclerProject'", RecyclerView.class);
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectListFragment fragment = this.fragment;
    // The stored fragment is nulled on the first unbind, so a second unbind throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerProject = null;
    fragment.smartRefreshLayout = null;
  }
}
