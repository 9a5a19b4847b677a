/*
 * Dismisses the activity's loading dialog when the network-status broadcast arrives; the dialog
 * instance and this receiver's registration stay in place.
 */
package lannevo.com.bivip.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NetStatusReceiver extends BroadcastReceiver {
  final BaseUpdateActivity activity;

  NetStatusReceiver(BaseUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismiss();
    }
  }
}
