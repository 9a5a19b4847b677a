/*
 * Stand-in for the welvarex liveness SDK's LFMediaPlayer (com.welvarex.liveness.util): plays a
 * prompt sound from the app's assets with android.media.MediaPlayer; a missing asset plays
 * nothing.
 */
package com.welvarex.liveness.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class LFMediaPlayer {
    private MediaPlayer mediaPlayer;

    public void setMediaSource(Context context, String assetName, boolean loop) {
        release();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mediaPlayer.setLooping(loop);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            Log.w("LFMediaPlayer", "cannot play " + assetName + ": " + e);
            release();
        }
    }

    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
