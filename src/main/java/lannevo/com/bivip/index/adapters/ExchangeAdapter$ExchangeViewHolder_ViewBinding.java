/*
 * Fills the exchange cell holder's icon and name fields from the item view and nulls both on
 * unbind; the name is looked up by the tvWalletName id, and a second unbind throws.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ExchangeAdapter$ExchangeViewHolder_ViewBinding implements Unbinder {
  private ExchangeAdapter.ExchangeViewHolder target;

  public ExchangeAdapter$ExchangeViewHolder_ViewBinding(ExchangeAdapter.ExchangeViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field name in the
    // message.
    target.ivExchangeIcon = Utils.findRequiredViewAsType(source, R.id.ivExchangeIcon, "field 'ivExchangeIcon'", ImageView.class);
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tvWalletName, "field 'tvExchangeName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeAdapter.ExchangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExchangeIcon = null;
    target.tvExchangeName = null;
  }
}
