/*
 * Once permission is granted, opens the media picker on the ID-card activity. The picker is set up
 * with cropping enabled and a fixed 25:16 aspect ratio, so any chosen image is cropped to that
 * shape.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.share.BaseUpdateActivity;

import vn.tungdx.mediapicker.activities.MediaPickerActivity;

class PickIdCardCallback implements BaseUpdateActivity.PermissionCallback {
  final IDCardQualityActivity activity;

  final boolean fromCamera;

  PickIdCardCallback(IDCardQualityActivity activity, boolean fromCamera) {
    this.activity = activity;
    this.fromCamera = fromCamera;
  }

  @Override
  public void onPermissionGranted() {
    vn.tungdx.mediapicker.f options = new vn.tungdx.mediapicker.f.a_2()
        .setAspectX(25)
        .setAspectY(16)
        .setFixAspectRatio(true)
        .setCanCrop(true)
        .build();
    // The mode passed is 1 when fromCamera is true and 2 otherwise.
    MediaPickerActivity.open(activity, fromCamera ? 1 : 2, options);
  }
}
