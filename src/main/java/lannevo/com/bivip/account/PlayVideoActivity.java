package lannevo.com.bivip.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.UpdateVideoPresenter;
import lannevo.com.bivip.account.presenters.impl.UpdateVideoPresenterImpl;
import lannevo.com.bivip.account.view.PlayVideoView;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * Plays one newbie video with a seek bar and controls that hide after a few idle seconds. A video
 * watched to its end is reported, which credits the video task.
 */
public class PlayVideoActivity extends BaseUpdateActivity implements PlayVideoView {
    VideoView mPlVideoTextureView;
    ImageView ivPlay;
    View ivBigPlay;
    View llControl;
    View image;
    SeekBar seekBar;
    TextView tvStartTime;
    TextView tvEndTime;

    /** Set when the player reports an error, so the completion that follows is not reported. */
    boolean seeking;
    /** The video duration in ms. */
    int controlState;
    long elapsedSeconds;
    long autoHideDelay = 3;
    UpdateVideoPresenter presenter5;
    private final Handler handler = new Handler();
    private final Runnable progressTask = new PlayVideoProgressRunnable(this);
    private final Runnable hideTask = new PlayVideoProgressChecker(this);

    public static void start2(Context context, View view, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class).putExtra("url", url);
        ContextCompat.startActivity(context, intent, ActivityOptionsCompat
                .makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData() {
        presenter5 = new UpdateVideoPresenterImpl(this);
        addPresenter(presenter5);
        mPlVideoTextureView.setOnPreparedListener(new PlayVideoPreparedListener(this));
        mPlVideoTextureView.setOnCompletionListener(new PlayVideoCompletionListener(this));
        mPlVideoTextureView.setOnErrorListener(new PlayVideoErrorListener(this));
        mPlVideoTextureView.setOnTouchListener(new PlayVideoTouchListener(this));
        mPlVideoTextureView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        mPlVideoTextureView.start();
    }

    public void onClick(View view) {
        if (mPlVideoTextureView.isPlaying()) {
            mPlVideoTextureView.pause();
            ivPlay.setImageResource(R.drawable.ic_video_play);
            ivBigPlay.setVisibility(View.VISIBLE);
        } else {
            mPlVideoTextureView.start();
            ivPlay.setImageResource(R.drawable.ic_video_pasue);
            ivBigPlay.setVisibility(View.GONE);
            scheduleAlignedTick();
        }
    }

    /** Updates the position at the next whole second of playback while the video plays. */
    void scheduleAlignedTick() {
        handler.removeCallbacks(progressTask);
        if (mPlVideoTextureView.isPlaying()) {
            handler.postDelayed(progressTask, 1000 - mPlVideoTextureView.getCurrentPosition() % 1000);
        }
    }

    /** Counts one idle second; the controls hide once autoHideDelay seconds have passed. */
    void onTick() {
        elapsedSeconds++;
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 1000);
    }

    void showControls() {
        llControl.setVisibility(View.VISIBLE);
    }

    void hideControls() {
        llControl.setVisibility(View.GONE);
    }

    @Override
    public void onVideoUpdated() {
        hideLoading();
        ToastUtils.showToast(R.string.video_watch_done);
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
