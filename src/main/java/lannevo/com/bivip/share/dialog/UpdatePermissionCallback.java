/*
 * Handles the result of DialogUpdate's storage permission request: a grant starts the download,
 * and a denial shows PermissionUtils' dialog with request code 1 and the denied permissions.
 */
package lannevo.com.bivip.share.dialog;

import lannevo.com.bivip.utils.PermissionUtils;

class UpdatePermissionCallback implements com.b.a.a_2.a_3 {
  final DialogUpdate updateDialog;

  UpdatePermissionCallback(DialogUpdate updateDialog) {
    this.updateDialog = updateDialog;
  }

  @Override
  public void onGranted() {
    updateDialog.startDownload();
  }

  @Override
  public void onDenied(String[] deniedPermissions, boolean never) {
    PermissionUtils.showPermissionDialog(updateDialog.activity, 1, deniedPermissions, never);
  }
}
