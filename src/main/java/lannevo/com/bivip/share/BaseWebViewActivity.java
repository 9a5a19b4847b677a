/*
 * Abstract base for screens that show a web page in a ProgressWebView. initData copies the intent
 * extras into fields, resolves webUrl through handleIntent, sets up the title views, and
 * configures the WebView settings, client and download listener. It then calls the subclass's
 * loadContent last. onReady loads webUrl: handleIntent calls it directly when the intent carries
 * an h5 extra, and onNewIntent runs handleIntent again when the activity is relaunched. Back
 * presses step through page history only away from the start page, and a long press can offer to
 * save an image.
 */
package lannevo.com.bivip.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.share.dialog.DialogSavePicture;
import lannevo.com.bivip.share.views.ProgressWebView;
import lannevo.com.bivip.utils.file.AppDownloadManage;

public abstract class BaseWebViewActivity extends BaseUpdateActivity implements View.OnLongClickListener, AppDownloadManage.DownloadStatusListener {

    @BindView(R.id.action_bar)
    View actionBar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivTitle)
    ImageView ivTitle;

    @BindView(R.id.webView)
    public ProgressWebView webView;

    @BindView(R.id.includeEmpty)
    public View includeEmpty;

    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    @BindView(R.id.btn)
    Button actionButton;

    @BindView(R.id.webViewContent)
    public View webViewContent;

    @BindView(R.id.ivShare)
    View ivShare;
    @BindView(R.id.rlBtn)
    public View rlBtn;

    /**
     * Target page; a non-empty web_url extra replaces it, and handleIntent gives it a scheme
     * before any load.
     */
    public String webUrl;


    protected int shareType;
    protected String webTitle;
    protected String shareId;
    protected String saveImage;


    protected String shareImage;

    protected boolean showAction;

    protected String showContent;

    AppDownloadManage downloadManager;

    boolean isDownloading;

    long downloadId;

    boolean isLoaded;

    /**
     * Hands the URL to whatever app handles a browsable VIEW intent instead of downloading inside
     * this screen.
     */
    void handleDownload(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private void handleIntent(Intent intent) {
        String web_url = intent.getStringExtra("web_url");
        if (!TextUtils.isEmpty(web_url)) {
            webUrl = web_url;
        }
        String h5 = intent.getStringExtra("h5");
        if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://") && !webUrl.startsWith("file://")) {
            webUrl = webUrl.equals("www.baidu.com") ? "https://" + webUrl : "http://" + webUrl;
        }

        if (!TextUtils.isEmpty(h5)) {
            onReady();
        }

    }


    @Override
    public int initTitleBar() {
        return R.layout.activity_webview;
    }


    @Override
    public void onStatusChanged(int status, int progress) {

    }

    @Override
    public void onProgressChanged(int id, int progress) {

    }

    @Override
    public void initData() {
        // share_type defaults to 6 when absent; the button bar is shown only when it is 7.
        shareType = getIntent().getIntExtra("share_type", 6);
        showAction = getIntent().getBooleanExtra("show_action", false);
        rlBtn.setVisibility(shareType == 7 ? View.VISIBLE : View.GONE);
        shareImage = getIntent().getStringExtra("share_image");
        showContent = getIntent().getStringExtra("show_content");
        webTitle = getIntent().getStringExtra("web_title");
        shareId = getIntent().getStringExtra("share_id");
        saveImage = getIntent().getStringExtra("save_image");
        tvEmpty.setText(getString(R.string.no_data));
        includeEmpty.setVisibility(View.GONE);
        // The user agent is the WebView's default with a fixed app suffix appended; it is applied
        // with the other settings below.
        final String ua = webView.getSettings().getUserAgentString()
                + "APP/币会 bihui Safari/537.360123456789101112131415161718192021222324252627282930313233343536373839404142434445464748495051525354555657585960616263646566676869707172737475767778798081828384858687888990919293949596979899100101102103104105106107108109110111112113114115116117118119120121122123124125126127128129130131132133134135136137138139140141142143144145146147148149150151152153154155156157158159160161162163164165166167168169170171172173174175176177178179180181182183184185186187188189190191192193194195196197198199";

        String tvTitleText = getIntent().getStringExtra("web_title");
        final boolean showTitle = getIntent().getBooleanExtra("show_title", false);
        final boolean showIvTitle = getIntent().getBooleanExtra("share_iv_title", false);
        handleIntent(getIntent());

        // tvTitle's visibility is set again from show_title further down, and that later call
        // decides it.
        if (showIvTitle) {
            tvTitle.setVisibility(View.GONE);
            ivTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(tvTitleText)) {
            tvTitle.setText(tvTitleText);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            actionBar.setElevation(0);
        }
        // Long-press image saving is turned on only when the page title equals the
        // customer-service string.
        if (getString(R.string.mine_contact_customer_service).equals(tvTitleText)) {
            webView.setOnLongClickListener(this);
        }


        if (showAction) {
            ivShare.setVisibility(View.VISIBLE);
        }

        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(ua);
        // LOAD_NO_CACHE makes every load go to the network; JavaScript and DOM storage are enabled
        // for the page's scripts.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebPageClient(this, this, webUrl));
        webView.setDownloadListener(new WebDownloadListener(this));
        // Runs after all settings and the client are in place; each subclass decides here how its
        // content is loaded.
        loadContent();
    }


    @Override
    public void onReady() {
        webView.loadUrl(webUrl);
    }

    protected abstract void loadContent();


    @Override
    public void onBackPressed() {
        // Steps back within the page only when history exists, the current URL no longer contains
        // the start URL, and webUrl is not under the candytown project path. Otherwise the
        // activity closes, and if it was opened with an h5 extra, the main screen is started too.
        if (webView.canGoBack() && !webView.getUrl().contains(webUrl) && !webUrl.contains("http://candytown.io/project/")) {
            webView.goBack();
        } else {
            super.onBackPressed();
            String h5 = getIntent().getStringExtra("h5");
            if (!TextUtils.isEmpty(h5)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {

        // Image and image-link hits open the save dialog and consume the press; any other target
        // returns false, so default handling goes on.
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            new DialogSavePicture(this, new LongPressImageSaveClickListener(this, hitTestResult)).show();
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
