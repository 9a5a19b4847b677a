/*
 * Connects the editor holder's icon, name and option image fields to their views by id, and nulls
 * all three on unbind. The option image is the add or minus icon that the editor adapter shows or
 * hides according to its mode.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ExchangeEditorAdapter$ExchangeEditorViewHolder_ViewBinding implements Unbinder {
  private ExchangeEditorAdapter.ExchangeEditorViewHolder target;

  public ExchangeEditorAdapter$ExchangeEditorViewHolder_ViewBinding(
      ExchangeEditorAdapter.ExchangeEditorViewHolder target, View source) {
    this.target = target;

    target.ivExchangeIcon = Utils.findRequiredViewAsType(source, R.id.ivExchangeIcon, "field 'ivExchangeIcon'", ImageView.class);
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tvWalletName, "field 'tvExchangeName'", TextView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.ivOption, "field 'ivOption'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExchangeEditorAdapter.ExchangeEditorViewHolder target = this.target;
    // A second unbind throws here because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExchangeIcon = null;
    target.tvExchangeName = null;
    target.ivOption = null;
  }
}
