/*
 * When playback ends normally, this resets the play icon, shows the large play button and reports
 * the finished viewing through presenter5 while a loading message is shown.
 */
package lannevo.com.bivip.account;

import android.media.MediaPlayer;
import android.view.View;

import lannevo.com.bivip.R;

class PlayVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayVideoActivity activity;

    PlayVideoCompletionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // seeking is set true by the error listener, so a failed playback that still reaches
        // completion is not reported as watched.
        if (!activity.seeking) {
            activity.ivPlay.setImageResource(R.drawable.ic_video_play);
            activity.ivBigPlay.setVisibility(View.VISIBLE);
            activity.showLoading("上传观看结果中...");
            activity.presenter5.updateVideo();
        }
    }
}
