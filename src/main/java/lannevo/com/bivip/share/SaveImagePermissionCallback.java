/*
 * Grant callback for SaveImageClickListener: reaches the sign-in activity through the listener,
 * saves its share bitmap under the current epoch seconds and toasts the result, without showing a
 * loading indicator.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.ToastUtils;

class SaveImagePermissionCallback implements BaseUpdateActivity.PermissionCallback {

    final SaveImageClickListener listener;

    SaveImagePermissionCallback(SaveImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionGranted() {
        boolean success = ScreenshotUtils.saveBitmap(listener.activity.shareBitmap, String.valueOf(System.currentTimeMillis() / 1000));
        ToastUtils.showToast(success ? "图片保存成功!" : "图片保存失败!");
    }
}
