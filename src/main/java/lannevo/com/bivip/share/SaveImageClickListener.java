/*
 * Click listener that, only when a share bitmap exists, calls requestPermissions2 for
 * write-external-storage with request code 1 and a callback that saves on grant; a null bitmap
 * makes the tap do nothing.
 */
package lannevo.com.bivip.share;

import android.view.View;

class SaveImageClickListener implements View.OnClickListener {

    final ShareSignInActivity activity;

    SaveImageClickListener(ShareSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareBitmap != null) {
            activity.requestPermissions2(new SaveImagePermissionCallback(this), 1, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

}
