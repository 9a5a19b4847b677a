/*
 * Permission callback that, once granted, saves the activity's share bitmap to storage while a
 * loading indicator shows, then toasts success or failure.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.ToastUtils;

class SaveImageCallback implements BaseUpdateActivity.PermissionCallback {
    final ShareActivity activity;

    SaveImageCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.showLoading2();
        // The file name is the page title, or epoch seconds when webTitle is null, e.g. 12345678
        // ms gives "12345".
        boolean success = ScreenshotUtils.saveBitmap(activity.shareBitmap, activity.webTitle == null ? String.valueOf(System.currentTimeMillis() / 1000) : activity.webTitle);
        activity.hideLoading();
        ToastUtils.showToast(success ? "图片保存成功!" : "图片保存失败!");
    }
}
