/*
 * Shows one of two permission dialogs and posts version info on EventBus. With the rationale flag
 * set, the dialog names the permission group, offers a button handled by OpenSettingsListener and
 * cannot be dismissed by back or outside taps. Otherwise a tip dialog's positive button hands the
 * permissions and request code to PermissionDialogListener.
 */
package lannevo.com.bivip.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;

import lannevo.com.bivip.R;
import lannevo.com.bivip.event.ItemWrapper;
import lannevo.com.bivip.model.version.VersionInfo;

import org.greenrobot.eventbus.EventBus;

public class PermissionUtils {

    /**
     * 弹出权限设置对话框
     *
     * @param mActivity
     * @param requestCode
     * @param mPerms
     * @param shouldShowRequestPermissionRationale
     */
    public static void showPermissionDialog(Activity mActivity, int requestCode, String[] mPerms, boolean shouldShowRequestPermissionRationale) {
        AlertDialog.Builder builder;
        if (shouldShowRequestPermissionRationale) {
            String title = "";
            // title is overwritten on each match, so the last recognised permission wins: [CAMERA,
            // ACCESS_FINE_LOCATION] gives the location string. If none is recognised, only the
            // permission_apply text remains.
            for (String mPerm : mPerms) {
                int resId;
                if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(mPerm) ||
                        Manifest.permission.ACCESS_FINE_LOCATION.equals(mPerm)) {
                    resId = R.string.location;
                } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(mPerm) ||
                        Manifest.permission.READ_EXTERNAL_STORAGE.equals(mPerm)) {
                    resId = R.string.storage;
                } else if (Manifest.permission.CAMERA.equals(mPerm)) {
                    resId = R.string.camera;
                } else {
                    continue;
                }
                title = mActivity.getString(resId);
            }

            builder = new AlertDialog.Builder(mActivity).
                    setTitle(title + mActivity.getString(R.string.permission_apply)).
                    setMessage(mActivity.getString(R.string.permission_tip1)).
                    setPositiveButton(mActivity.getString(R.string.go_to_open), new OpenSettingsListener(mActivity))
                    .setNegativeButton(mActivity.getString(R.string.cancel), null).setCancelable(false);
        } else {
            // This branch leaves cancelable at its default, so back can dismiss it.
            builder = new AlertDialog.Builder(mActivity).
                    setTitle(mActivity.getString(R.string.kindly_tip)).
                    setMessage(mActivity.getString(R.string.permission_tip2)).
                    setNegativeButton(mActivity.getString(R.string.cancel), null).
                    setPositiveButton(mActivity.getString(R.string.verify_permission), new PermissionDialogListener(mActivity, mPerms, requestCode));
        }
        builder.show();
    }

    public static void postEvent(VersionInfo packVersion) {
        // A null version is ignored; otherwise it is wrapped in ItemWrapper and posted to the
        // default EventBus.
        if(packVersion != null) {
            EventBus.getDefault().post(new ItemWrapper(packVersion));
        }
    }
}
