/*
 * Lets the user move a token described by an ExchangeRecord to an account on an exchange,
 * confirmed with an SMS code. initData registers the extract presenter, reads the record, shows
 * its getIsBourse text and a balance hint. onViewClick validates the amount and account before
 * opening SendSmsDialog. submitExtract sends the amount scaled by 10000 with a zero fee and a
 * destination of the form type:account. showLoading finishes with RESULT_OK, while onError only
 * closes the dialog and the loading state.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.dialog.SendSmsDialog;
import lannevo.com.bivip.asset.presenters.impl.AssetExtractCandyPresenterImpl;
import lannevo.com.bivip.asset.view.AssetRefreshView;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.views.edit.DecimalInputFilter;
import lannevo.com.bivip.utils.ToastUtils;

public class ExtractExchangeCandyActivity extends BaseUpdateActivity implements AssetRefreshView {

    @BindView(R.id.etNumber)
    EditText etNumber;

    @BindView(R.id.etAccount)
    EditText etAccount;

    @BindView(R.id.tvExchange)
    TextView tvExchange;


    private SendSmsDialog smsDialog;
    private AssetExtractCandyPresenterImpl extractPresenter;

    /**
     * Read from the intent under "data" and may be null. In that case submitExtract aborts, and
     * onViewClick skips its balance check.
     */
    private ExchangeRecord extractInfo;

    @Override
    public int initTitleBar() {
        return R.layout.activity_extract_exchange_candy;
    }

    /**
     * Unlike ExtractCandyActivity, this screen has no minimum or fee check. It only enforces
     * non-empty fields and the balance, bnum divided by 10000, so bnum 50000 allows up to 5.0.
     */
    @OnClick(R.id.btn)
    public void onViewClick(View v) {
        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.edittext_shake);
            etNumber.startAnimation(animation);

            ToastUtils.showToast("请输入提取数量！");
            return;
        }

        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.edittext_shake);
            etAccount.startAnimation(animation);

            ToastUtils.showToast("请输入交易所账号！");
            return;
        }

        // The emptiness check above guarantees there is text to parse here.
        double amount = 0.0;
        if (!TextUtils.isEmpty(etNumber.getText().toString())) {
            amount = Double.valueOf(etNumber.getText().toString());
        }

        if (null != extractInfo && amount > extractInfo.getBnum() / 10000.0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.edittext_shake);
            etNumber.startAnimation(animation);

            ToastUtils.showToast("提取数量不能大于已有数量！");
            return;
        }

        StatTracker.trackExactCandyCertainClick(this);
        smsDialog = new SendSmsDialog();
        smsDialog.show(getSupportFragmentManager(), "sms");
    }

    public void submitExtract(String vcode) {
        if (null != extractInfo) {
            StatTracker.trackExactCandyVerificationCertainClick(this);
            showLoading2();
            // Scales the amount to whole 1/10000 units as the other extract screen does: 2.5
            // becomes 25000, sent as 25000.0. The destination prefixes the account with the token
            // type, so type ABC and account u1 give ABC:u1.
            double count = Math.round(Double.valueOf(etNumber.getText().toString()) * 10000);
            extractPresenter.extractCandy(String.valueOf(count), extractInfo.getType(), "0", extractInfo.getType() + ":" + etAccount.getText().toString(), vcode);
        } else {
            // Without a record nothing can be sent, so the screen closes.
            ToastUtils.showToast("提取失败！");
            finish();
        }
    }

    @Override
    public void onError() {
        hideLoading();
        if (null != smsDialog) {
            smsDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        extractPresenter = new AssetExtractCandyPresenterImpl(this);
        extractPresenter.setSmsCallback(new ExtractExchangeSmsCallback(this));
        // Registered through addPresenter rather than as a lifecycle observer.
        addPresenter(extractPresenter);

        DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
        decimalInputFilter.setDecimalPlaces(5);
        etNumber.setFilters(new InputFilter[]{decimalInputFilter});

        extractInfo = getIntent().getParcelableExtra("data");
        if (extractInfo != null) {
            tvExchange.setText(extractInfo.getIsBourse());
            // The hint shows the balance in whole tokens, bnum divided by 10000.
            etNumber.setHint(getString(R.string.asset_mine_candy_extract_exchange_hint, String.valueOf(extractInfo.getBnum() / 10000.0)));
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_mine_candy_extract_candy);
    }

    @Override
    public void showLoading() {
        if (null != smsDialog) {
            smsDialog.dismiss();
        }

        hideLoading();

        ToastUtils.showToast("已提交提取记录！");
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tvNoAccount)
    public void onTvAccount(View v) {
        if (null != extractInfo && !TextUtils.isEmpty(extractInfo.getUrl())) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(extractInfo.getUrl());
            intent.setData(content_url);
            startActivity(intent);
        }
    }
}
