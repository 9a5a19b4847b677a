/*
 * WebViewClient that updates BaseWebViewActivity's screen as pages load. It shows the share icon
 * when the main URL starts and showAction is set, switches to the empty view when the main URL
 * fails, and when a page finishes it copies the title and reveals the content. It works with the
 * activity through two flags: onReceivedError sets isLoaded and clears isDownloading, and
 * onPageFinished reads both and then clears isLoaded.
 */
package lannevo.com.bivip.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import lannevo.com.bivip.share.views.BaseWebViewClient;
import lannevo.com.bivip.utils.ActivityUtils;

class WebPageClient extends BaseWebViewClient {
    final BaseWebViewActivity activity;

    WebPageClient(BaseWebViewActivity activity, Context context, String access_token) {
        super(context, access_token);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        // The page title is copied only when it is non-empty, the network is connected and
        // isDownloading is set.
        if (!TextUtils.isEmpty(title) && ActivityUtils.isNetworkConnected(activity) && ((BaseWebViewActivity) activity).isDownloading) {
            activity.tvTitle.setText(title);
            activity.tvTitle.requestFocus();
        }
        // If an error on the main URL was reported before this finish, isLoaded is true and the
        // empty view stays. Otherwise, finishing the main URL, or any URL while online, shows the
        // content and sets isDownloading, which lets later finishes copy the title. isLoaded is
        // then reset so the next page starts fresh.
        if (url.equals(activity.webUrl) || ActivityUtils.isNetworkConnected(activity)) {
            if (!((BaseWebViewActivity) activity).isLoaded) {
                ((BaseWebViewActivity) activity).isDownloading = true;
                activity.webViewContent.setVisibility(View.VISIBLE);
                activity.includeEmpty.setVisibility(View.GONE);
            }
        }
        ((BaseWebViewActivity) activity).isLoaded = false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Only the URL the activity was opened with turns on the share icon. Navigating to other
        // URLs leaves it as it was.
        if (url.equals(activity.webUrl)) {
            if (activity.showAction) {
                activity.ivShare.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Errors on any other URL are ignored, so only a failure of the main page hides the
        // content and shows the empty view.
        if (failingUrl.equals(activity.webUrl)) {
            activity.webViewContent.setVisibility(View.GONE);
            activity.includeEmpty.setVisibility(View.VISIBLE);
            ((BaseWebViewActivity) activity).isLoaded = true;
            ((BaseWebViewActivity) activity).isDownloading = false;
        }
    }
}
