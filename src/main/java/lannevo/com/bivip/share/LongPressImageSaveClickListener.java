/*
 * Click handler that saves the image under a WebView hit test. It shows the activity's loading
 * indicator, takes the image URL from the hit result's extra and has Glide load it as a bitmap
 * into a SaveImageTarget, which continues the save.
 */
package lannevo.com.bivip.share;

import android.view.View;
import android.webkit.WebView;

import lannevo.com.bivip.share.views.glide.GlideApp;

class LongPressImageSaveClickListener implements View.OnClickListener {
    final BaseWebViewActivity activity;
    final WebView.HitTestResult result;

    LongPressImageSaveClickListener(BaseWebViewActivity activity, WebView.HitTestResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading2();
        String picPath = result.getExtra();
        GlideApp.with(activity).asBitmap().load(picPath).into(new SaveImageTarget(this));
    }
}
