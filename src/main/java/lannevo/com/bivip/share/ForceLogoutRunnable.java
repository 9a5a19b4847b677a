/*
 * Carries a forced-logout event onto the UI thread so BaseUpdateActivity can show its tip dialog;
 * the top-activity checks are not repeated here.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.event.CallbackHolder;

class ForceLogoutRunnable implements Runnable {
  final BaseUpdateActivity activity;
  final CallbackHolder event;

  ForceLogoutRunnable(BaseUpdateActivity activity, CallbackHolder event) {
    this.activity = activity;
    this.event = event;
  }

  @Override
  public void run() {
    activity.showTipDialog(event.getCallback());
  }
}
