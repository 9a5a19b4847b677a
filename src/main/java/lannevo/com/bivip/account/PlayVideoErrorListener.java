/*
 * Marks the activity's playback as failed so that the completion listener skips its report.
 */
package lannevo.com.bivip.account;

import android.media.MediaPlayer;

class PlayVideoErrorListener implements MediaPlayer.OnErrorListener {
    final PlayVideoActivity activity;

    PlayVideoErrorListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        activity.seeking = true;
        // Returning false leaves the error unhandled, so MediaPlayer then calls the completion
        // listener; the flag set above makes it do nothing.
        return false;
    }
}
