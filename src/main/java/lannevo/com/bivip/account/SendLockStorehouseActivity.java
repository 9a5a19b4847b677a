/*
 * Lock screen for an asset. It shows the user's stored intro text with a QR code made from it and
 * lets the user copy that text. It submits an amount and an address through a lock presenter. The
 * presenter is created in initData and registered as a lifecycle observer of the activity. On
 * success a Remark event is posted and the screen closes; on error only the loading dialog is
 * hidden.
 */
package lannevo.com.bivip.account;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.LockStorehousePresenter;
import lannevo.com.bivip.account.presenters.impl.LockStorehousePresenterImpl;
import lannevo.com.bivip.account.view.LockStorehouseView;
import lannevo.com.bivip.event.Remark;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.qrcode.encoding.QrCodeEncoder;
import lannevo.com.bivip.utils.SystemUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class SendLockStorehouseActivity extends BaseUpdateActivity implements LockStorehouseView {
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvMainChainAndAddress)
    TextView tvMainChainAndAddress;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etAddress)
    EditText etAddress;


    private LockStorehousePresenter lockStorehousePresenter;

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_send_lock_storehouse;
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void initData() {
        lockStorehousePresenter = new LockStorehousePresenterImpl(this);
        getLifecycle().addObserver(lockStorehousePresenter);
        // With a null or empty intro, the label keeps its layout text and no QR image is set.
        String string = UserSession.getIntro();
        if (!TextUtils.isEmpty(string)) {
            // The Java literal here is a backslash followed by t, so this removes that
            // two-character sequence, not tab characters. The cleaned text is what gets shown,
            // encoded, copied and later sent.
            string = string.replace("\\t", "");
            tvMainChainAndAddress.setText(string);
            Bitmap mBitmap = QrCodeEncoder.encode(string, false, Color.BLACK);
            ivQrCode.setImageBitmap(mBitmap);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_send_lock_storehouse_title);
    }


    @Override
    public void onLockSuccess() {
        hideLoading();
        ToastUtils.showToast("操作成功！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new Remark());
        finish();
    }

    @OnClick({R.id.btn, R.id.btnCopy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                onReady();
                break;
            case R.id.btnCopy://复制
                // Copies the label's current text, which is the cleaned intro whenever one was
                // present.
                SystemUtils.copyToClipboard(view.getContext(), tvMainChainAndAddress.getText().toString());
                ToastUtils.showToast(R.string.asset_import_wallet_detail_copy_success);
                break;
        }
    }

    @Override
    public void onReady() {
        // Emptiness is tested on trimmed text, but the untrimmed text is what gets sent, so " 5 "
        // passes and goes out with its spaces.
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.asset_send_storehouse_toast_number));
            // The amount is checked before the address, so each tap shakes and reports only the
            // first empty field.
            etNumber.startAnimation(AnimationUtils.loadAnimation(this, R.anim.edittext_shake));
        } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.asset_send_storehouse_toast_add));
            etAddress.startAnimation(AnimationUtils.loadAnimation(this, R.anim.edittext_shake));
        } else {
            showLoading("锁仓中...");
            // The asset is fixed to "ETH". The displayed intro goes as the third argument and the
            // typed address as the fourth.
            lockStorehousePresenter.lockStorehouse("ETH", etNumber.getText().toString(), tvMainChainAndAddress.getText().toString(), etAddress.getText().toString());
        }
    }
}
