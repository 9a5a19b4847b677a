/*
 * OSS upload callback for an ID-card image. On success it posts an IdCardUploadResultRunnable to
 * the activity's UI thread, and that runnable reads this callback's activity and path.
 */
package lannevo.com.bivip.account;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import lannevo.com.bivip.network.OssUploader;

class IdCardUploadCallback implements OssUploader.UploadCallback {
  final IDCardQualityActivity activity;

  /**
   * The object path uploaded, later joined to the OSS base URL.
   */
  final String imagePath;

  IdCardUploadCallback(IDCardQualityActivity activity, String imagePath) {
    this.activity = activity;
    this.imagePath = imagePath;
  }

  @Override
  public void onUploadSuccess(PutObjectResult result) {
    activity.runOnUiThread(new IdCardUploadResultRunnable(this));
  }
}
