/*
 * Starts the save-image flow from a plain click by asking for external storage write permission;
 * WebViewSavePermissionCallback loads the image once permission is granted.
 */
package lannevo.com.bivip.share;

import android.view.View;

class WebViewSaveClickListener implements View.OnClickListener {
  final WebViewActivity activity;

  WebViewSaveClickListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.requestPermissions2(new WebViewSavePermissionCallback(this), 1, "android.permission.WRITE_EXTERNAL_STORAGE");
  }
}
