package lannevo.com.bivip.share.views;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the app's web pages; it keeps the screen's context and the page's start URL
 * for its subclasses.
 */
public class BaseWebViewClient extends WebViewClient {
    protected final Context context;
    protected final String url;

    public BaseWebViewClient(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
