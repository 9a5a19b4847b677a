/*
 * Receives the bitmap requested by ImageLoadRunnable. On success it hides the loading dialog and
 * asks for storage write permission, and SaveBitmapCallback saves the image once permission is
 * granted. On failure it hides the dialog and shows a save-failed toast.
 */
package lannevo.com.bivip.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lannevo.com.bivip.utils.ToastUtils;

class JsImageTarget extends SimpleTarget<Bitmap> {
  final ImageLoadRunnable runnable;

  JsImageTarget(ImageLoadRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    runnable.jsObject.activity.hideLoading();
    runnable.jsObject.activity.requestPermissions2(new SaveBitmapCallback(this, resource), 1, "android.permission.WRITE_EXTERNAL_STORAGE");
  }

  @Override
  public void onLoadFailed(Drawable placeholder) {
    runnable.jsObject.activity.hideLoading();
    ToastUtils.showToast("保存失败！");
  }
}
