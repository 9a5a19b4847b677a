/*
 * Stores the progress bar of a progress row on its holder, failing if the id is missing or the
 * view is not a ProgressBar. unbind drops both the field and the holder, and a second call throws.
 */
package lannevo.com.bivip.share.adapters;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ProgressAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private ProgressAdapter.ProgressViewHolder target;

  public ProgressAdapter$ProgressViewHolder_ViewBinding(
      ProgressAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProgressAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
