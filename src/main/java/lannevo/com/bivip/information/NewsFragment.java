/*
 * Shows the news page in a ProgressWebView with JavaScript and DOM storage turned on, and with
 * empty and progress overlays. NewsWebViewClient shows or hides the web view and these overlays as
 * loads finish or fail. It reads and resets loadError, and it uses the bridge's share values when
 * the page opens an external link. The "js" bridge stores share parameters reported by the page.
 * initData loads the news URL, and the refresh button calls it again.
 */
package lannevo.com.bivip.information;

import android.annotation.SuppressLint;
import android.support.annotation.Keep;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.BaseLazyFragment;
import lannevo.com.bivip.share.views.ProgressWebView;

/**
 * 内容： 资讯：新闻
 */

public class NewsFragment extends BaseLazyFragment {
    private String userAgent;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.includeEmpty)
    View includeEmpty;
    @BindView(R.id.includeProgress)
    View includeProgress;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Set by NewsWebViewClient when the news URL fails, then cleared in its onPageFinished.
     */
    boolean loadError;
    JavaScriptObject jsBridge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initViews(View view) {
        tvEmpty.setText(getString(R.string.no_data));
        includeEmpty.setVisibility(View.GONE);

        // Appends a fixed suffix to the WebView's default user agent.
        userAgent = webView.getSettings().getUserAgentString() + "APP/Demo demoapp Safari/537.360123456789101112131415161718192021222324252627282930313233343536373839404142434445464748495051525354555657585960616263646566676869707172737475767778798081828384858687888990919293949596979899100101102103104105106107108109110111112113114115116117118119120121122123124125126127128129130131132133134135136137138139140141142143144145146147148149150151152153154155156157158159160161162163164165166167168169170171172173174175176177178179180181182183184185186187188189190191192193194195196197198199";
        webView.setWebViewClient(new NewsWebViewClient(this, getContext(), ApiService.NEWS_URL));
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE always fetches from the network and never serves a cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        jsBridge = new JavaScriptObject();
        // Page scripts reach this object as "js". Only methods marked @JavascriptInterface are
        // callable from JavaScript.
        webView.addJavascriptInterface(jsBridge, "js");
    }

    @Override
    public void initData() {
        webView.loadUrl(ApiService.NEWS_URL);
    }

    @OnClick(R.id.btnRefresh)
    public void onClick(View view) {
        if (view.getId() == R.id.btnRefresh) {
            initData();
            // The progress overlay is shown for the reload. NewsWebViewClient.onPageFinished hides
            // it again.
            includeProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // The client is detached before the view is destroyed, because it writes to this
        // fragment's views.
        webView.setWebViewClient(null);
        super.onDestroyView();
    }

    // share parameters reported by the page through the "js" bridge
    static class JavaScriptObject {
        /**
         * These fields are null until the page calls idShare.
         */
        private String title, link, description;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getDescription() {
            return description;
        }

        @JavascriptInterface
        @Keep
        public void idShare(String title, String link, String description) {
            // When the link argument begins with "http", the two values are stored swapped: title
            // takes the link argument and link takes the title argument. Otherwise both are stored
            // as passed.
            if (!link.startsWith("http") && !link.startsWith("https")) {
                this.title = title;
                this.link = link;
            } else {
                this.title = link;
                this.link = title;
            }

            this.description = description;
        }
    }
    //----- END -----
}
