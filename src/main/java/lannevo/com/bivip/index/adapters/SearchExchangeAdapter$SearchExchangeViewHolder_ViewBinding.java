/*
 * Looks up an exchange search row's four views by id for its holder and clears them in unbind,
 * which may run only once per binding.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class SearchExchangeAdapter$SearchExchangeViewHolder_ViewBinding implements Unbinder {
  private SearchExchangeAdapter.SearchExchangeViewHolder target;

  public SearchExchangeAdapter$SearchExchangeViewHolder_ViewBinding(
      SearchExchangeAdapter.SearchExchangeViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw with the field named.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'ivAppIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // space needs no cast because its field is a plain View.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  public void unbind() {
    SearchExchangeAdapter.SearchExchangeViewHolder target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppIcon = null;
    target.tvName = null;
    target.tvContent = null;
    target.space = null;
  }
}
