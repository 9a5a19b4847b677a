/*
 * OSS upload callback for an ID-card photo. On success it posts an
 * IdCardPhotoUploadResultRunnable, which reads this callback's fields, to the activity's UI
 * thread.
 */
package lannevo.com.bivip.account;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import lannevo.com.bivip.network.OssUploader;

class IdCardPhotoUploadCallback implements OssUploader.UploadCallback {
  final IDCardQualityActivity activity;

  /**
   * The uploaded object's path, which is later appended to the OSS base URL.
   */
  final String imagePath;

  IdCardPhotoUploadCallback(IDCardQualityActivity activity, String imagePath) {
    this.activity = activity;
    this.imagePath = imagePath;
  }

  @Override
  public void onUploadSuccess(PutObjectResult result) {
    activity.runOnUiThread(new IdCardPhotoUploadResultRunnable(this));
  }
}
