/*
 * Once the media is prepared, this shows the control bar, hides the cover image, sizes the seek
 * bar and end-time label to the video's length and starts the progress ticks.
 */
package lannevo.com.bivip.account;

import android.media.MediaPlayer;
import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.DateUtils;

class PlayVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayVideoActivity activity;

    PlayVideoPreparedListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Clears any failure flag left by an earlier error, so completion is reported again.
        activity.seeking = false;
        // getDuration is in milliseconds, the same unit the progress updater feeds to the seek
        // bar; for example, a 90000 ms video gives a seek bar max of 90000.
        activity.controlState = mediaPlayer.getDuration();
        activity.llControl.setVisibility(View.VISIBLE);
        activity.image.setVisibility(View.INVISIBLE);
        activity.seekBar.setMax(activity.controlState);
        activity.tvEndTime.setText(DateUtils.formatDuration(activity.controlState));
        activity.ivPlay.setImageResource(R.drawable.ic_video_pasue);
        activity.scheduleAlignedTick();
        activity.onTick();
    }
}
