/*
 * Copies the player's current position into the seek bar and the elapsed-time label; because it
 * touches views, it is posted with runOnUiThread.
 */
package lannevo.com.bivip.account;

import lannevo.com.bivip.utils.DateUtils;

class PlayVideoProgressUpdater implements Runnable {
    final PlayVideoProgressRunnable progressTask;

    PlayVideoProgressUpdater(PlayVideoProgressRunnable progressTask) {
        this.progressTask = progressTask;
    }

    @Override
    public void run() {
        // The position is in milliseconds, which matches the seek bar maximum set when the video
        // was prepared.
        int progress = progressTask.activity.mPlVideoTextureView.getCurrentPosition();
        progressTask.activity.seekBar.setProgress(progress);
        progressTask.activity.tvStartTime.setText(DateUtils.formatDuration(progress));
    }
}
