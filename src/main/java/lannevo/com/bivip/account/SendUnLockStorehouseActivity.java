/*
 * Unlock screen for an asset that validates an amount and an address and sends them through an
 * unlock presenter. The presenter is registered as a lifecycle observer. Success hides the loading
 * dialog, shows a toast, posts a Remark event and closes the screen. Errors only hide the loading
 * dialog.
 */
package lannevo.com.bivip.account;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.UnLockStorehousePresenter;
import lannevo.com.bivip.account.presenters.impl.UnLockStorehousePresenterImpl;
import lannevo.com.bivip.account.view.UnLockStorehouseView;
import lannevo.com.bivip.event.Remark;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.ToastUtils;

public class SendUnLockStorehouseActivity extends BaseUpdateActivity implements UnLockStorehouseView {
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.etAddress)
    EditText etAddress;


    private UnLockStorehousePresenter unLockStorehousePresenter;

    @Override
    public int initTitleBar() {
        return R.layout.activity_asset_send_unlock_storehouse;
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void initData() {
        unLockStorehousePresenter = new UnLockStorehousePresenterImpl(this);
        // The presenter follows the activity's lifecycle through this observer registration; the
        // activity has no onDestroy of its own.
        getLifecycle().addObserver(unLockStorehousePresenter);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_send_unlock_storehouse_title);
    }

    @Override
    public void onUnlockSuccess() {
        hideLoading();
        ToastUtils.showToast("操作成功！");
        org.greenrobot.eventbus.EventBus.getDefault().post(new Remark());
        finish();
    }

    @OnClick({R.id.btn})
    public void onClick(View view) {
        // Only the btn id is handled; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.btn://解锁
                onReady();
                break;
        }
    }

    @Override
    public void onReady() {
        // Trimmed text must be non-empty. The amount is checked before the address, and only the
        // first empty field shakes.
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.asset_send_storehouse_toast_number));
            etNumber.startAnimation(AnimationUtils.loadAnimation(this, R.anim.edittext_shake));
        } else if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtils.showToast(getString(R.string.asset_send_storehouse_toast_add));
            etAddress.startAnimation(AnimationUtils.loadAnimation(this, R.anim.edittext_shake));
        } else {
            showLoading("解锁中...");
            // The asset is fixed to "ETH", and the texts are sent untrimmed, exactly as typed.
            unLockStorehousePresenter.unlockStorehouse("ETH", etNumber.getText().toString(), etAddress.getText().toString());
        }
    }
}
