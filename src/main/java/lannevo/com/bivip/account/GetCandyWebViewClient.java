/*
 * Makes a GetCandyActivity web view open links in place instead of leaving them to the default
 * handling.
 */
package lannevo.com.bivip.account;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class GetCandyWebViewClient extends WebViewClient {

    final GetCandyActivity getCandyActivity;

    GetCandyWebViewClient(final GetCandyActivity getCandyactivity) {
        super();
        this.getCandyActivity = getCandyactivity;
    }

    // Keep navigation inside this WebView
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        // Returning true after loadUrl marks the URL as handled, so the WebView does not also load
        // it itself.
        webView.loadUrl(s);
        return true;
    }
}
