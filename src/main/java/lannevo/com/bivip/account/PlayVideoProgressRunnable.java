/*
 * Posts a seek-bar refresh to the UI thread and then asks the activity to schedule the following
 * tick.
 */
package lannevo.com.bivip.account;

class PlayVideoProgressRunnable implements Runnable {
    final PlayVideoActivity activity;

    PlayVideoProgressRunnable(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Views may only be changed on the UI thread, so the update goes through runOnUiThread.
        activity.runOnUiThread(new PlayVideoProgressUpdater(this));
        activity.scheduleAlignedTick();
    }
}
