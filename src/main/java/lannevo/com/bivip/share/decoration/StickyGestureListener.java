/*
 * Turns taps on the RecyclerView into header clicks for a StickyHeaderDecoration. Only a completed
 * single tap is handled. It is checked against the header bottoms that the decoration's last
 * onDraw stored in headerPositions. Every other gesture callback either does nothing or returns
 * false.
 */
package lannevo.com.bivip.share.decoration;

import android.view.GestureDetector;
import android.view.MotionEvent;

class StickyGestureListener implements GestureDetector.OnGestureListener {

    /**
     * Shared with the decoration: it reads headerPositions, headerHeight and clickListener from it
     * at tap time.
     */
    final StickyHeaderDecoration decoration;

    StickyGestureListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here leaves the event unclaimed by this listener, so the RecyclerView
        // still handles its own scrolling.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        for (int i = 0; i < decoration.headerPositions.size(); i++) {
            int bottom = decoration.headerPositions.valueAt(i);
            // A header takes up the band from bottom - headerHeight to bottom, both ends included.
            // For example, with bottom 400 and height 136, a tap at y 264 through 400 matches.
            if (bottom - decoration.headerHeight <= e.getY() && e.getY() <= bottom) {
                if (decoration.clickListener != null) {
                    // keyAt(i) is the adapter position of the first item in the tapped header's
                    // group.
                    decoration.clickListener.onHeaderClick(decoration.headerPositions.keyAt(i));
                }
                // The tap counts as handled even when no click listener is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
