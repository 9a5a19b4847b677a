/*
 * Click handler for a dialog's cancel option: clicking it just dismisses the dialog it was built
 * with.
 */
package lannevo.com.bivip.account;

import android.app.Dialog;
import android.view.View;

class CancelOptionClickListener implements View.OnClickListener {
  final IDCardQualityActivity activity;

  final Dialog dialog;

  CancelOptionClickListener(IDCardQualityActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
