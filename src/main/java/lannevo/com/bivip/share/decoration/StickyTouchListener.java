/*
 * Forwards every touch on the RecyclerView to the decoration's GestureDetector and returns its
 * result, so unclaimed events still reach the RecyclerView.
 */
package lannevo.com.bivip.share.decoration;

import android.view.MotionEvent;
import android.view.View;

class StickyTouchListener implements View.OnTouchListener {
    final StickyHeaderDecoration decoration;

    StickyTouchListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return decoration.gestureDetector.onTouchEvent(event);
    }
}
