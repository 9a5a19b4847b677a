/*
 * Shows a project's page in a web view with a vote button below it and submits votes through a
 * presenter. The start intent supplies the address, the vote status that sets the button's look,
 * and the item voted on. A ProjectVoteWebViewClient watches page loads and switches between the
 * content and the empty view. Tapping the button opens a vote dialog, or the login screen for a
 * user without a level. vote sends a chosen option, and loadMore and refresh report success or
 * failure.
 */
package lannevo.com.bivip.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.event.Invoice;
import lannevo.com.bivip.model.project.ProjectItem;
import lannevo.com.bivip.project.contract.ProjectPagingView;
import lannevo.com.bivip.project.dialog.ProjectVoteDialog;
import lannevo.com.bivip.project.presenters.ProjectVotePresenter;
import lannevo.com.bivip.project.presenters.impl.ProjectVotePresenterImpl;
import lannevo.com.bivip.share.BaseWebViewActivity;
import lannevo.com.bivip.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ProjectVoteWebView extends BaseWebViewActivity implements ProjectPagingView {
    @BindView(R.id.btn) Button voteButton;

    private ProjectVotePresenter presenter;
    private ProjectItem voteItem;
    /**
     * Set by the web view client when the start address fails, then read and cleared in its
     * onPageFinished, so a failed load keeps the empty view showing.
     */
    boolean hasError;
    private String userAgent;
    private ProjectVoteDialog voteDialog;

    @Override
    public int initTitleBar() {
        return R.layout.activity_webview;
    }

    /**
     * Does nothing when the intent carried no item; otherwise it shows a loading state and submits
     * the choice with the item id as a string.
     */
    public void vote(int choose) {
        if (voteItem != null) {
            showLoading2();
            presenter.submitVote(choose, String.valueOf(voteItem.getId()));
        }
    }

    @Override
    public void initData() {
        rlBtn.setVisibility(View.VISIBLE);
        presenter = new ProjectVotePresenterImpl(this);
        // Registered as a lifecycle observer so the presenter receives this screen's lifecycle
        // events.
        getLifecycle().addObserver(presenter);

        int vote = getIntent().getIntExtra("vote_status", -1);
        voteItem = getIntent().getParcelableExtra("data");
        // Status -1 (also the default when the extra is missing) and status 1 both disable the
        // button on a gray background, with different texts; any other value, such as 0, enables
        // it on the yellow shape.
        if (vote == -1) {
            voteButton.setText(getString(R.string.project_title_3));
            voteButton.setEnabled(false);
            voteButton.setBackgroundResource(R.drawable.shape_button_yellow_match_width_gray);
        } else if (vote == 1) {
            voteButton.setText(getString(R.string.project_vetoed));
            voteButton.setEnabled(false);
            voteButton.setBackgroundResource(R.drawable.shape_button_yellow_match_width_gray);
        } else {
            voteButton.setText(getString(R.string.project_veto));
            voteButton.setEnabled(true);
            voteButton.setBackgroundResource(R.drawable.shape_button_cell_yellow);
        }

        tvEmpty.setText(getString(R.string.no_data));
        includeEmpty.setVisibility(View.GONE);
        // The fixed suffix is appended to the web view's own default user agent, so the platform
        // part is kept and the suffix follows it.
        userAgent = webView.getSettings().getUserAgentString()
                + "APP/\u5e01\u4f1a bihui Safari/537.360123456789101112131415161718192021222324252627282930313233343536373839404142434445464748495051525354555657585960616263646566676869707172737475767778798081828384858687888990919293949596979899100101102103104105106107108109110111112113114115116117118119120121122123124125126127128129130131132133134135136137138139140141142143144145146147148149150151152153154155156157158159160161162163164165166167168169170171172173174175176177178179180181182183184185186187188189190191192193194195196197198199";
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(userAgent);
        // Caching is off, so every load fetches the page again, including the reload done in
        // onBackPressed.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        webUrl = getIntent().getStringExtra("web_url");
        // Addresses without a scheme get one prepended
        if (!webUrl.startsWith("http://") && !webUrl.startsWith("https://") && !webUrl.startsWith("file://")) {
            webUrl = (webUrl.equals("www.baidu.com") ? "https://" : "http://") + webUrl;
        }
        // webUrl must already carry its scheme here, because the client compares finished and
        // failing addresses against this field.
        webView.setWebViewClient(new ProjectVoteWebViewClient(this, this, webUrl));
        loadContent();
    }

    @Override
    protected void loadContent() {
        webView.loadUrl(webUrl);
    }

    @Override
    public void loadMore() {
        // Reports a successful vote: it closes the dialog if one was opened and shows a toast. It
        // then posts Invoice and AuthSuccessEvent on the default bus and returns RESULT_OK to the
        // caller that started this page for a result.
        if (voteDialog != null) voteDialog.dismiss();
        hideLoading();
        ToastUtils.showToast("投票成功！");
        EventBus.getDefault().post(new Invoice());
        EventBus.getDefault().post(new AuthSuccessEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refresh() {
        // The failure path only hides loading and shows a toast; the dialog and the page stay
        // open.
        hideLoading();
        ToastUtils.showToast("投票失败！");
    }

    @Override
    public void onBackPressed() {
        // If the web view has moved away from the start address and has history, back reloads the
        // start address instead of stepping back. On the start page, or with no history, back
        // leaves the activity.
        if (webView.canGoBack() && !webView.getUrl().contains(webUrl))
            webView.loadUrl(webUrl);
        else
        super.onBackPressed();
    }

    @OnClick(R.id.btn) public void onClick(View view) {
        if (UserSession.getLevel() == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // The dialog is kept in voteDialog so loadMore can dismiss it. It gets an empty
            // argument bundle, with no row position.
            voteDialog = new ProjectVoteDialog();
            Bundle bundle = new Bundle();
            voteDialog.setArguments(bundle);
            voteDialog.show(getSupportFragmentManager(), "vote");
        }
    }
}
