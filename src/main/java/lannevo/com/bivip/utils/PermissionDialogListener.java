/*
 * Click listener that, when its dialog button is pressed, passes the activity, permission names
 * and request code given at construction to a_2.requestPermissions. PermissionUtils attaches it to
 * the positive button of its non-rationale dialog.
 */
package lannevo.com.bivip.utils;

import android.app.Activity;
import android.content.DialogInterface;

final class PermissionDialogListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final String[] permissions;
    final int requestCode;

    PermissionDialogListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        com.b.a.a_2.requestPermissions(activity, permissions, requestCode);
    }
}
