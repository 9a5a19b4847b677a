package lannevo.com.bivip.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.f.a.f;
import com.bumptech.glide.f.b.b;

import lannevo.com.bivip.utils.a.ToastUtils;

class JsImageTarget extends f<Bitmap> {
  final ImageLoadRunnable runnable;

  JsImageTarget(ImageLoadRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void a(Bitmap resource, b<? super Bitmap> transition) {
    runnable.jsObject.activity.hideLoading();
    // The loaded bitmap travels inside the callback, so it is written only once write permission
    // is granted. Without permission nothing is saved.
    runnable.jsObject.activity.requestPermissions2(new SaveBitmapCallback(this, resource), 1, "android.permission.WRITE_EXTERNAL_STORAGE");
  }

  @Override
  public void c(Drawable placeholder) {
    runnable.jsObject.activity.hideLoading();
    ToastUtils.showToast("保存失败！");
  }
}
