/*
 * Click listener that shares the activity's bitmap to WeChat with the timeline flag false, with a
 * loading indicator around the call; nothing happens when no bitmap exists.
 */
package lannevo.com.bivip.share;

import android.view.View;

import lannevo.com.bivip.utils.ShareUtils;

class ShareToFriendClickListener implements View.OnClickListener {

    final ShareSignInActivity activity;

    ShareToFriendClickListener(ShareSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareBitmap != null) {
            activity.showLoading2();
            // Locking on ShareActivity.class serializes this call with the other share listener
            // that locks the same class.
            synchronized (ShareActivity.class) {
                ShareUtils.shareImageToWeChat(activity, false, "", activity.shareBitmap);
            }
            activity.hideLoading();
        }
    }
}
