/*
 * Runs on the UI thread after a successful upload and asks the presenter to load the user's info
 * using the activity's avatarUrl.
 */
package lannevo.com.bivip.account;

class ProfileEditorUploadRunnable implements Runnable {
    final ProfileEditorUploadCallback uploadCallback;

    ProfileEditorUploadRunnable(ProfileEditorUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        uploadCallback.activity.presenter.loadMyInfo(uploadCallback.activity.avatarUrl);
    }
}
