/*
 * Finds the icon, message and refresh button of an EmptyAdapter row by id and stores them on the
 * holder, failing if a view is missing or of the wrong type; unbind sets the fields back to null.
 */
package lannevo.com.bivip.share.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class EmptyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyAdapter.EmptyViewHolder target;

  public EmptyAdapter$EmptyViewHolder_ViewBinding(EmptyAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", Button.class);
  }

  @Override
  public void unbind() {
    EmptyAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first call already dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmpty = null;
    target.btnRefresh = null;
  }
}
