/*
 * Controls the news WebView's overlays and link handling for NewsFragment. A failure of the news
 * URL sets loadError, hides the web view and shows the empty overlay. onPageFinished shows the
 * page again unless an error was flagged for that load, then resets the flag and hides progress.
 * Links other than the news URL that use http or https are not loaded in place. They open
 * WebViewActivity with the share values stored by the fragment's JavaScript bridge.
 */
package lannevo.com.bivip.information;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.views.BaseWebViewClient;
import lannevo.com.bivip.utils.ActivityUtils;

/**
 * 内容： 新闻网页拦截器
 */

class NewsWebViewClient extends BaseWebViewClient {
    final NewsFragment fragment;

    NewsWebViewClient(NewsFragment fragment, Context context, String url) {
        super(context, url);
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // URLs are matched by exact string equality, so any variant of the news URL takes the
        // network-checked branch below.
        if (url.equals(ApiService.NEWS_URL)) {
            if (!fragment.loadError) {
                view.setVisibility(View.VISIBLE);
                fragment.includeEmpty.setVisibility(View.GONE);
            }
        } else if (ActivityUtils.isNetworkConnected(fragment.getContext())) {
            if (!fragment.loadError) {
                view.setVisibility(View.VISIBLE);
                fragment.includeEmpty.setVisibility(View.GONE);
            }
        }
        // The flag is cleared after it has been used, so one failed load does not hide the next
        // successful one.
        fragment.loadError = false;
        fragment.includeProgress.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only failures of the news URL itself switch to the empty overlay. Errors for other
        // resources leave the view as it is.
        if (failingUrl.equals(ApiService.NEWS_URL)) {
            fragment.loadError = true;
            view.setVisibility(View.GONE);
            fragment.includeEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.equals(ApiService.NEWS_URL)) {
            return false;
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            // 获取网页分享时的参数,设置分享
            WebViewActivity.openShareImage(fragment.getContext(), fragment.jsBridge.getLink(), url, fragment.jsBridge.getTitle(), fragment.jsBridge.getDescription());
            return true;
        } else if (url.startsWith("file://")) {

        }
        // URLs with other schemes return false, so the WebView loads them itself.
        return false;
    }
}
