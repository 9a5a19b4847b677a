/*
 * Runs on the UI thread after a photo upload succeeds. It hides the loading indicator, then hands
 * the presenter the full image URL: the OSS base URL plus the stored path.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.utils.NumberFormatUtils;

class IdCardPhotoUploadResultRunnable implements Runnable {
  final IdCardPhotoUploadCallback listener;

  IdCardPhotoUploadResultRunnable(IdCardPhotoUploadCallback listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.hideLoading();
    listener.activity.presenter.uploadIdCard(NumberFormatUtils.getOssBaseUrl() + listener.imagePath);
  }
}
