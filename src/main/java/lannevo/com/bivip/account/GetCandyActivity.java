/*
 * Shows a candy's web page and lets the user claim it once: the claim goes through
 * GetCandyPresenter, whose success callback showCandy marks the button as received and may open
 * CandyDialog. The dialog reports back through CandyActionListener, and either choice closes this
 * screen.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.GetCandyPresenter;
import lannevo.com.bivip.account.presenters.impl.GetCandyImpl;
import lannevo.com.bivip.account.view.CandyActionListener;
import lannevo.com.bivip.account.view.GetCandyView;
import lannevo.com.bivip.asset.AssetMineCandyActivity;
import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.dialog.CandyDialog;

/**
 * The candy page (RECEIVE_URL + candy id) with a receive button; a received candy is shown in
 * CandyDialog.
 */
public class GetCandyActivity extends BaseUpdateActivity implements GetCandyView, CandyActionListener {
    TextView tvTitle;
    WebView webView;
    Button btnReceive;

    private GetCandyPresenter presenter;
    private String candyId;

    @Override
    public int initTitleBar() {
        return R.layout.activity_get_candy;
    }

    @Override
    public void initData() {
        presenter = new GetCandyImpl(this);
        tvTitle.setText(R.string.mine_task_candies);
        candyId = getIntent().getStringExtra("candy_id");
        // Any non-zero candy_vote extra means already claimed; a missing extra reads as 0, so the
        // button starts enabled. Example: candy_vote 1 disables the button with the
        // already-received text.
        showReceived(getIntent().getIntExtra("candy_vote", 0) != 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new GetCandyWebViewClient(this));
        webView.loadUrl(ApiService.RECEIVE_URL + candyId);
    }

    private void showReceived(boolean received) {
        btnReceive.setEnabled(!received);
        btnReceive.setText(received ? R.string.already_receive : R.string.can_receive);
    }

    /**
     * The clicked view is not inspected; the loading shown here is hidden again by showCandy or
     * onError.
     */
    public void onViewClicked(View view) {
        showLoading2();
        presenter.getCandy(candyId);
    }

    @Override
    public void showCandy(NetResult<CandyRsp> candy) {
        hideLoading();
        // The button is marked received even when the response has no data; only the dialog
        // depends on it.
        showReceived(true);
        if (candy.getData() != null) {
            new CandyDialog(this, candy.getData(), this).show();
        }
    }

    @Override
    public void receiveCandy() {
        finish();
    }

    @Override
    public void lookCandy() {
        startActivity(new Intent(this, AssetMineCandyActivity.class));
        finish();
    }

    @Override
    public void onError() {
        hideLoading();
    }
}
