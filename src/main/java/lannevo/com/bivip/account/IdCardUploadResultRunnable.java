/*
 * Runs on the UI thread after an ID-card upload succeeds. It hides loading, then passes the
 * presenter the OSS base URL joined with the stored image path.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.utils.NumberFormatUtils;

class IdCardUploadResultRunnable implements Runnable {
  final IdCardUploadCallback listener;

  IdCardUploadResultRunnable(IdCardUploadCallback listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.hideLoading();
    listener.activity.presenter.uploadIdCard(NumberFormatUtils.getOssBaseUrl() + listener.imagePath);
  }
}
