/*
 * Runs after the needed permission is granted. It opens the camera or the gallery on the ID-card
 * activity, depending on the flag chosen at construction.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.share.BaseUpdateActivity;

class CaptureIdCardCallback implements BaseUpdateActivity.PermissionCallback {
  final IDCardQualityActivity activity;

  /**
   * True selects the camera and false the gallery.
   */
  final boolean fromCamera;

  CaptureIdCardCallback(IDCardQualityActivity activity, boolean fromCamera) {
    this.activity = activity;
    this.fromCamera = fromCamera;
  }

  @Override
  public void onPermissionGranted() {
    final boolean isCamera = fromCamera;
    if (isCamera) {
      activity.openCamera();
    } else {
      activity.openGallery();
    }
  }
}
