/*
 * ButterKnife binding for IndexBourseFragment. The constructor fills recyclerBourse and
 * smartRefreshLayout from the source view, and unbind sets both back to null.
 */
package lannevo.com.bivip.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class IndexBourseFragment_ViewBinding implements Unbinder {
  private IndexBourseFragment target;

  public IndexBourseFragment_ViewBinding(IndexBourseFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type, and the field name appears in
    // the message.
    target.recyclerBourse = Utils.findRequiredViewAsType(source, R.id.recyclerBourse, "field 'recyclerBourse'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndexBourseFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBourse = null;
    target.smartRefreshLayout = null;
  }
}
