/*
 * Fills a BoursePickViewHolder's icon, name and check-mark fields from the inflated row view, and
 * clears those fields again on unbind.
 */
package lannevo.com.bivip.bourse.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class BoursePickAdapter$BoursePickViewHolder_ViewBinding implements Unbinder {
  private BoursePickAdapter.BoursePickViewHolder holder;

  /**
   * All three lookups are required: a missing view or one of another type makes construction
   * throw, so the row layout must contain all three ids.
   */
  public BoursePickAdapter$BoursePickViewHolder_ViewBinding(BoursePickAdapter.BoursePickViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivBourseIcon = Utils.findRequiredViewAsType(source, R.id.ivBourseIcon, "field 'ivBourseIcon'", ImageView.class);
    holder.tvBourseName = Utils.findRequiredViewAsType(source, R.id.tvBourseName, "field 'tvBourseName'", TextView.class);
    holder.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    BoursePickAdapter.BoursePickViewHolder holder = this.holder;
    // The holder reference is dropped right after this check, so any later unbind call fails here
    // instead of clearing the fields twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivBourseIcon = null;
    holder.tvBourseName = null;
    holder.tvCheck = null;
  }
}
