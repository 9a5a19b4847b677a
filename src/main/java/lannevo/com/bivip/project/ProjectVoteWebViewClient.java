/*
 * Web view client for the vote page. It shows the page content after a clean load and swaps in the
 * empty view when the start address itself fails to load.
 */
package lannevo.com.bivip.project;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import lannevo.com.bivip.share.views.BaseWebViewClient;
import lannevo.com.bivip.utils.ActivityUtils;

class ProjectVoteWebViewClient extends BaseWebViewClient {
  final ProjectVoteWebView webView;

  ProjectVoteWebViewClient(ProjectVoteWebView webView, Context context,
      String url) {
    super(context, url);
    this.webView = webView;
  }

  @Override public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // Content is shown when the finished address is the start address or the device is online,
    // unless an error was recorded for this load. The flag is cleared afterwards so the next load
    // starts fresh.
    if (url.equals(webView.webUrl) || ActivityUtils.isNetworkConnected(webView)) {
      if (!webView.hasError) {
        webView.webViewContent.setVisibility(View.VISIBLE);
        webView.includeEmpty.setVisibility(View.GONE);
      }
    }
    webView.hasError = false;
  }

  @Override public void onReceivedError(WebView view, int errorCode,
      String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    // Errors on other addresses, such as sub-resources or later links, leave the view as it is.
    if (failingUrl.equals(webView.webUrl)) {
      webView.hasError = true;
      webView.webViewContent.setVisibility(View.GONE);
      webView.includeEmpty.setVisibility(View.VISIBLE);
    }
  }
}
