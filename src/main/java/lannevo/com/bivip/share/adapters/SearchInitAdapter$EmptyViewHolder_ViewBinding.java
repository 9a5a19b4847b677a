/*
 * Stores the message TextView of a search-start row on its holder, failing if tvEmpty is missing
 * or not a TextView. unbind clears the field and throws if called twice.
 */
package lannevo.com.bivip.share.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class SearchInitAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private SearchInitAdapter.EmptyViewHolder target;

  public SearchInitAdapter$EmptyViewHolder_ViewBinding(SearchInitAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchInitAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
  }
}
