/*
 * Carries an update event onto the UI thread and passes its VersionInfo to showUpdateDialog, which
 * still applies the enforce rules.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.event.ItemWrapper;

class ForeUpdateRunnable implements Runnable {
  final BaseUpdateActivity activity;
  final ItemWrapper event;

  ForeUpdateRunnable(BaseUpdateActivity activity, ItemWrapper event) {
    this.activity = activity;
    this.event = event;
  }

  @Override
  public void run() {
    activity.showUpdateDialog(event.getItem());
  }
}
