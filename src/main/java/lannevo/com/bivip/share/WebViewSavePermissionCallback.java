/*
 * After permission is granted, shows the saving message and loads the activity's saveImage through
 * Glide as a bitmap. SaveBitmapTarget then saves it, and it hides the loading dialog whether the
 * load succeeds or fails.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.glide.GlideApp;

class WebViewSavePermissionCallback implements BaseUpdateActivity.PermissionCallback {
  final WebViewSaveClickListener clickListener;

  WebViewSavePermissionCallback(WebViewSaveClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onPermissionGranted() {
    clickListener.activity.showLoading(clickListener.activity.getString(R.string.saving));
    GlideApp.with(clickListener.activity).asBitmap().load(clickListener.activity.saveImage).into(new SaveBitmapTarget(this));
  }
}
