/*
 * Binds CandiesActivity's title, refresh layout and recycler view from a source view; each lookup
 * fails if the id is missing or the view has another type. No listeners are attached, so unbind
 * only clears the three fields. A second unbind throws, because the first one nulls target.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

/**
 * Provides direct access to the views of an {@link CandiesActivity}.</p>
 */
public class CandiesActivity_ViewBinding implements Unbinder {
  private CandiesActivity target;

  public CandiesActivity_ViewBinding(CandiesActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CandiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
