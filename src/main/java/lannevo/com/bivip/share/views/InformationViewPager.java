/*
 * ViewPager that limits when a page swipe may start. Touches near the top of a WebView page go to
 * the WebView, and multi-touch events still reach the pager after a child has blocked
 * interception.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * 资讯界面的ViewPager
 */

public class InformationViewPager extends ViewPager {

    private boolean multiTouchDisallowed = false;

    public InformationViewPager(Context context) {
        super(context);
    }

    public InformationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof WebView) {
            // A touch in the top 30% of the pager height counts as scrollable, so the pager leaves
            // it alone; with a 1000 px height, y up to 300 qualifies.
            return (y <= (getHeight() * 0.3) || super.canScroll(v, checkV, dx, x, y));
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Re-allows interception only for this dispatch, then blocks it again; the flag ends true
        // as before.
        if (event.getPointerCount() > 1 && multiTouchDisallowed) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(event);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Tracks the latest request for dispatchTouchEvent.
        this.multiTouchDisallowed = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
