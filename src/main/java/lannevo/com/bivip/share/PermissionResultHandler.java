/*
 * Adapts the permission helper's result callback for BaseUpdateActivity.requestPermissions2,
 * holding the activity, the caller's callback and the request code.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.utils.PermissionUtils;

/**
 * onGranted forwards to onPermissionGranted. The other shows the permission dialog
 * with the original request code.
 */
class PermissionResultHandler implements com.b.a.a_2.a_3 {
  final BaseUpdateActivity activity;
  final BaseUpdateActivity.PermissionCallback callback;
  final int requestCode;

  PermissionResultHandler(BaseUpdateActivity activity, BaseUpdateActivity.PermissionCallback callback, int requestCode) {
    this.activity = activity;
    this.callback = callback;
    this.requestCode = requestCode;
  }

  @Override
  public void onGranted() {
    callback.onPermissionGranted();
  }

  /**
   * needRequest and the denied permission names are passed unchanged to
   * PermissionUtils.showPermissionDialog.
   */
  @Override
  public void onDenied(String[] permission, boolean needRequest) {
    PermissionUtils.showPermissionDialog(activity, requestCode, permission, needRequest);
  }
}
