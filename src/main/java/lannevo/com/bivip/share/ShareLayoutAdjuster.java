/*
 * Runnable that resizes activity.projectView using its measured width. On screens whose height
 * divided by width is at least 2, it widens the view by 15 percent and moves it down. The layout
 * params are set again in every case.
 */
package lannevo.com.bivip.share;

import android.widget.LinearLayout;

import lannevo.com.bivip.utils.DisplayUtils;

class ShareLayoutAdjuster implements Runnable {
    final ShareActivity activity;

    ShareLayoutAdjuster(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.projectView.getLayoutParams();
        int screenHeight = activity.getScreenHeight();
        // enlarge the view on tall screens (aspect ratio of at least 2)
        if (screenHeight / DisplayUtils.getScreenWidth(activity) >= 2.0F) {
            // For example, a measured width of 600 becomes 690.
            layoutParams.width = (int) (activity.projectView.getMeasuredWidth() +
                    activity.projectView.getMeasuredWidth() * 0.15);
            // For example, a 2160 screen with a 120 navigation bar adds 2040 times 0.08, which is
            // 163 after truncation, to the top margin.
            int navigationBarHeight = (int) ((screenHeight -
                    DisplayUtils.getNavigationBarHeight(activity)) * 0.08);
            layoutParams.topMargin += navigationBarHeight;
        }
        activity.projectView.setLayoutParams(layoutParams);
    }
}
