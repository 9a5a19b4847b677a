/*
 * After the permission check passes, this opens the media picker so the user can choose a new
 * avatar, with cropping on and a fixed aspect ratio.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.DisplayUtils;

import vn.tungdx.mediapicker.activities.MediaPickerActivity;
import vn.tungdx.mediapicker.f;

class ProfileEditorAvatarPickCallback implements BaseUpdateActivity.PermissionCallback {
    final ProfileEditorActivity activity;

    ProfileEditorAvatarPickCallback(ProfileEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        // Crop width and height are both 128 dp converted to pixels, so the cropped avatar comes
        // out square.
        f config = new f.a_2()
                .setFixAspectRatio(true)
                .setCanCrop(true)
                .setCropWidth(DisplayUtils.dpToPx(128F))
                .setCropHeight(DisplayUtils.dpToPx(128F))
                .build();
        // The activity is passed as the caller and 1 as the request code.
        MediaPickerActivity.open(activity, 1, config);
    }
}
