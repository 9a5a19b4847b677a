/*
 * Stand-in for mediapicker's MediaPickerActivity (vn.tungdx.mediapicker.activities): opens the
 * system's picture picker for a result, with the standard crop extras taken from the options.
 * The picked picture's Uri comes back as the result Intent's data.
 */
package vn.tungdx.mediapicker.activities;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import vn.tungdx.mediapicker.f;

public class MediaPickerActivity {

    public static void open(Activity activity, int requestCode, f options) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        options.putCropExtras(intent);
        activity.startActivityForResult(intent, requestCode);
    }
}
