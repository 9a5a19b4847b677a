/*
 * Finishes the WebViewActivity save flow once Glide delivers the bitmap. It hides the loading
 * dialog, saves the image under the title text, shows a toast with the result and then closes the
 * event image dialog. A failed load only hides the loading dialog and shows a failure toast.
 */
package lannevo.com.bivip.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.ToastUtils;

class SaveBitmapTarget extends SimpleTarget<Bitmap> {
  final WebViewSavePermissionCallback callback;

  SaveBitmapTarget(WebViewSavePermissionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
    this.callback.clickListener.activity.hideLoading();
    // Without a title view nothing is saved, no toast appears and the event image dialog stays
    // open.
    if (this.callback.clickListener.activity.tvTitle != null) {
      boolean saved = ScreenshotUtils.saveBitmap(resource, this.callback.clickListener.activity.tvTitle.getText().toString());
      ToastUtils.showToast(saved ? "保存成功！" : "保存失败");
      this.callback.clickListener.activity.eventImageDialog.dismiss();
    }
  }

  @Override
  public void onLoadFailed(Drawable placeholder) {
    this.callback.clickListener.activity.hideLoading();
    ToastUtils.showToast("保存失败");
  }
}
