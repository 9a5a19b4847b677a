/*
 * Any touch on the player shows the controls and restarts the auto-hide countdown from zero.
 */
package lannevo.com.bivip.account;

import android.view.MotionEvent;
import android.view.View;

class PlayVideoTouchListener implements View.OnTouchListener {
    final PlayVideoActivity activity;

    PlayVideoTouchListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.showControls();
        activity.elapsedSeconds = 0L;
        activity.onTick();
        // Returning false does not consume the touch, so other handlers still receive it.
        return false;
    }
}
