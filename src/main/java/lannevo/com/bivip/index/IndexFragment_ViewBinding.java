/*
 * Binds an IndexFragment's tab indicator and view pager to the views with those ids under the
 * given root view. Each lookup is required, so a missing view or a view of the wrong type throws
 * during construction. unbind clears both fields and can run only once; a second call throws
 * IllegalStateException.
 */
package lannevo.com.bivip.index;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.LineTabIndicator;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  public IndexFragment_ViewBinding(IndexFragment target, View source) {
    this.target = target;

    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", LineTabIndicator.class);
    target.vpIndex = Utils.findRequiredViewAsType(source, R.id.vpIndex, "field 'vpIndex'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndicator = null;
    target.vpIndex = null;
  }
}
