package lannevo.com.bivip.share.views.bibview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places a snapshot over the window, on top of the view it was taken from.
 */
class BibViewHelper {

    /** The bounds of v in window coordinates (inWindow) or screen coordinates. */
    static Rect locate(View v, boolean inWindow) {
        int[] location = new int[2];
        if (inWindow) {
            v.getLocationInWindow(location);
        } else {
            v.getLocationOnScreen(location);
        }
        return new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
    }

    /** Adds the snapshot to the source view's window, at bounds. */
    static void attach(View snapshot, Rect bounds) {
        ViewGroup decor = (ViewGroup) snapshotRoot(snapshot);
        if (decor == null) {
            return;
        }
        decor.addView(snapshot, new FrameLayout.LayoutParams(bounds.width(), bounds.height()));
        snapshot.setX(bounds.left);
        snapshot.setY(bounds.top);
    }

    private static View snapshotRoot(View snapshot) {
        if (snapshot.getContext() instanceof android.app.Activity) {
            return ((android.app.Activity) snapshot.getContext()).getWindow().getDecorView();
        }
        return null;
    }
}
