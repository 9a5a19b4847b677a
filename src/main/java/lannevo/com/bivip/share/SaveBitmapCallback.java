/*
 * Runs after storage permission is granted. It writes the loaded bitmap to a file named from the
 * current time in milliseconds, then shows a toast for success or failure.
 */
package lannevo.com.bivip.share;

import android.graphics.Bitmap;

import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.ToastUtils;

class SaveBitmapCallback implements BaseUpdateActivity.PermissionCallback {
  final JsImageTarget target;
  final Bitmap bitmap;

  SaveBitmapCallback(JsImageTarget target, Bitmap bitmap) {
    this.target = target;
    this.bitmap = bitmap;
  }

  @Override
  public void onPermissionGranted() {
    boolean saved = ScreenshotUtils.saveBitmap(this.bitmap, String.valueOf(System.currentTimeMillis()));
    ToastUtils.showToast(saved ? "保存成功！" : "保存失败");
  }
}
