/*
 * After an avatar upload succeeds, this moves the follow-up work to the UI thread, where the
 * presenter reloads the user's info with the new avatar URL.
 */
package lannevo.com.bivip.account;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

import lannevo.com.bivip.network.OssUploader;

class ProfileEditorUploadCallback implements OssUploader.UploadCallback {
    final ProfileEditorActivity activity;

    ProfileEditorUploadCallback(ProfileEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadSuccess(PutObjectResult result) {
        activity.runOnUiThread(new ProfileEditorUploadRunnable(this));
    }
}
