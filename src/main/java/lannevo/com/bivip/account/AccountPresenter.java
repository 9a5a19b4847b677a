/*
 * Handles upload-success callbacks for a LivenessAuthActivity by posting a RefreshRunnable, built
 * around this presenter, to that activity's UI thread.
 */
package lannevo.com.bivip.account;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import lannevo.com.bivip.network.OssUploader;

class AccountPresenter implements OssUploader.UploadCallback {
  final LivenessAuthActivity activity;

  AccountPresenter(LivenessAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUploadSuccess(PutObjectResult result) {
    // runOnUiThread makes sure RefreshRunnable touches views only on the main thread.
    activity.runOnUiThread(new RefreshRunnable(this));
  }
}
