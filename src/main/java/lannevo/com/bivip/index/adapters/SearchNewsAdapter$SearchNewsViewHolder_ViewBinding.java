/*
 * Looks up a news search row's five views by id for its holder and clears them in unbind, which
 * throws if called a second time.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class SearchNewsAdapter$SearchNewsViewHolder_ViewBinding implements Unbinder {
  private SearchNewsAdapter.SearchNewsViewHolder target;

  public SearchNewsAdapter$SearchNewsViewHolder_ViewBinding(
      SearchNewsAdapter.SearchNewsViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws with the field named when the id is missing or the view is of a
    // different class.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // space is a plain View, so no cast is checked.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  public void unbind() {
    SearchNewsAdapter.SearchNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvTime = null;
    target.space = null;
  }
}
