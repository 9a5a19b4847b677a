/*
 * Permission callback that, once storage write access is granted, saves the bitmap through
 * ScreenshotUtils and shows a success or failure toast.
 */
package lannevo.com.bivip.share;

import android.graphics.Bitmap;

import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.ToastUtils;

class LongPressImageSaveCallback implements BaseUpdateActivity.PermissionCallback {
    final SaveImageTarget holder;
    final Bitmap bitmap;

    LongPressImageSaveCallback(SaveImageTarget holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void onPermissionGranted() {
        // The file name is the current time in milliseconds, so successive saves get different
        // names unless two happen in the same millisecond.
        boolean saved = ScreenshotUtils.saveBitmap(bitmap, String.valueOf(System.currentTimeMillis()));
        ToastUtils.showToast(saved ? "保存成功！" : "保存失败！");
    }
}
