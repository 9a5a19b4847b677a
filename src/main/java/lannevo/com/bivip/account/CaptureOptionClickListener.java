/*
 * Click handler for one capture choice in a dialog. It asks the ID-card activity to capture a
 * photo from camera or gallery, then dismisses the dialog.
 */
package lannevo.com.bivip.account;

import android.app.Dialog;
import android.view.View;

class CaptureOptionClickListener implements View.OnClickListener {
  final IDCardQualityActivity activity;

  final boolean fromCamera;

  final Dialog dialog;

  CaptureOptionClickListener(IDCardQualityActivity activity, boolean fromCamera, Dialog dialog) {
    this.activity = activity;
    this.fromCamera = fromCamera;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    activity.capturePhoto(fromCamera);
    dialog.dismiss();
  }
}
