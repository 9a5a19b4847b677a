/*
 * Binds the views of one candy row to a CandiesViewHolder. The constructor finds each required
 * child view in the row's root by id, checks its type and stores it in the matching holder field.
 * unbind clears those fields once and refuses to run a second time.
 */
package lannevo.com.bivip.account.adapters;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.BiVipArcProgress;

public class CandiesAdapter$CandiesViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CandiesAdapter.CandiesViewHolder target;

  public CandiesAdapter$CandiesViewHolder_ViewBinding(CandiesAdapter.CandiesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.ivCandiesItemIcon = Utils.findRequiredViewAsType(source, R.id.ivCandiesItemIcon, "field 'ivCandiesItemIcon'", ImageView.class);
    target.tvCandiesItemTitle = Utils.findRequiredViewAsType(source, R.id.tvCandiesItemTitle, "field 'tvCandiesItemTitle'", TextView.class);
    target.tvCandiesItemContent = Utils.findRequiredViewAsType(source, R.id.tvCandiesItemContent, "field 'tvCandiesItemContent'", TextView.class);
    target.tvCandiesItemGetable = Utils.findRequiredViewAsType(source, R.id.tvCandiesItemGetable, "field 'tvCandiesItemGetable'", TextView.class);
    target.arcProgress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'arcProgress'", BiVipArcProgress.class);
    target.tvCandiesItemRate = Utils.findRequiredViewAsType(source, R.id.tvCandiesItemRate, "field 'tvCandiesItemRate'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CandiesAdapter.CandiesViewHolder target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the holder.
    this.target = null;

    target.ivCandiesItemIcon = null;
    target.tvCandiesItemTitle = null;
    target.tvCandiesItemContent = null;
    target.tvCandiesItemGetable = null;
    target.arcProgress = null;
    target.tvCandiesItemRate = null;
    target.cardLayout = null;
  }
}
