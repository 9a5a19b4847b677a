/*
 * Finds ivPic in the row view and stores it on an ImageAdapter holder, failing if it is absent or
 * not an ImageView. unbind clears the field and can be called only once.
 */
package lannevo.com.bivip.share.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class ImageAdapter$ImageViewViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageViewViewHolder target;

  public ImageAdapter$ImageViewViewHolder_ViewBinding(
      ImageAdapter.ImageViewViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
