/*
 * Binds the detail holder's single tag text field to its view by id and clears it on unbind,
 * throwing if the bindings were already cleared.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ExchangeDetailAdapter$ExchangeDetailViewHolder_ViewBinding implements Unbinder {
  private ExchangeDetailAdapter.ExchangeDetailViewHolder target;

  public ExchangeDetailAdapter$ExchangeDetailViewHolder_ViewBinding(ExchangeDetailAdapter.ExchangeDetailViewHolder target,
      View source) {
    this.target = target;

    target.tvProjectTag = Utils.findRequiredViewAsType(source, R.id.tvProjectTag, "field 'tvProjectTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeDetailAdapter.ExchangeDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference also marks this binding as spent for any later unbind.
    this.target = null;

    target.tvProjectTag = null;
  }
}
