/*
 * Plays a frame animation by posting delayed Handler messages on the main looper, each message
 * carrying the index of the frame to show. setup stores the frames and shows frame 0. Forward
 * messages (what 5) step up to the last frame and reverse messages (what 6) step down to frame 0;
 * at the end the listener is called once and cleared. destroy drops pending messages of both
 * kinds.
 */
package lannevo.com.bivip.share.views;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

/**
 * Shows an array of drawable resources frame by frame on an ImageView.
 */
public class SceneAnimation implements BasePresenter {

    public interface AnimationListener {

        void onComplete();
    }

    ImageView imageView;
    Integer[] frames;
    private int frameDelay;
    int lastIndex;
    AnimationListener listener;
    private long lastDelay;

    public SceneAnimation(ImageView img, Integer[] data) {
        // Frames default to 80 ms apart.
        setup(img, data, 80);
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int frame;
            switch (msg.what) {
                case 5:
                    frame = msg.arg1;
                    imageView.setImageResource(frames[frame]);
                    // The chain stops at the last index; e.g. 4 frames show indices up to 3 and
                    // only then fire onComplete.
                    if (frame < frames.length - 1) {
                        scheduleFrame(frame + 1);
                    } else {
                        if (listener != null) {
                            listener.onComplete();
                            // Cleared so the listener fires at most once until it is set again.
                            listener = null;
                        }
                    }
                    break;
                case 6:
                    frame = msg.arg1;
                    imageView.setImageResource(frames[frame]);
                    if (frame > 0) {
                        scheduleReverse(frame - 1);
                    } else {
                        if (listener != null) {
                            listener.onComplete();
                            listener = null;
                        }
                    }
                    break;
            }
            super.handleMessage(msg);

        }
    };


    private void scheduleFrame(final int frame) {
        Message msg = handler.obtainMessage();
        msg.what = 5;
        msg.arg1 = frame;
        handler.sendMessageDelayed(msg, frame == lastIndex && lastDelay > 0 ? lastDelay : frameDelay);
    }


    final void scheduleReverse(final int frame) {
        Message msg = handler.obtainMessage();
        msg.what = 6;
        msg.arg1 = frame;
        handler.sendMessageDelayed(msg, frame == lastIndex && lastDelay > 0 ? lastDelay : frameDelay);
    }

    public void startReverse() {
        // Starts at index 1 and walks down to 0, frame 0 having been shown by setup.
        scheduleReverse(1);
    }


    public void setup(ImageView img, Integer[] data, int f1FDelay) {
        imageView = img;
        frames = data;
        frameDelay = f1FDelay;
        // Marks the final frame, the one that can take lastDelay instead of frameDelay.
        lastIndex = data.length - 1;
        img.setVisibility(View.VISIBLE);
        imageView.setImageResource(frames[0]);
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // Only pending frames are dropped; the listener stays set and the image keeps its current
        // frame.
        handler.removeMessages(5);
        handler.removeMessages(6);
    }
}
