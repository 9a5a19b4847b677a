/*
 * Click listener that shares the activity's bitmap to WeChat with the timeline flag true, showing
 * loading around the call and doing nothing without a bitmap.
 */
package lannevo.com.bivip.share;

import android.view.View;

import lannevo.com.bivip.utils.ShareUtils;

class ShareToTimelineClickListener implements View.OnClickListener {

    final ShareSignInActivity activity;

    ShareToTimelineClickListener(ShareSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareBitmap != null) {
            activity.showLoading2();
            synchronized (ShareActivity.class) {
                // true is the only difference from ShareToFriendClickListener, which passes false
                // here.
                ShareUtils.shareImageToWeChat(activity, true, "", activity.shareBitmap);
            }
            activity.hideLoading();
        }
    }
}
