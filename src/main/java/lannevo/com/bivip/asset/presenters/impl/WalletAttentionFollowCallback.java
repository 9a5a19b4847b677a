/*
 * Completes a follow of a wallet. On success the new id from the IdRsp is shown as a tip and
 * posted on the default EventBus inside a PhoneNumber event. On error an AssetException goes to
 * the view's showError, any other failure shows a fixed toast, and nothing at all happens when the
 * view is null.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.exception.AssetException;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.event.PhoneNumber;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletAttentionFollowCallback extends ResponseCallback<NetResult<IdRsp>> {
    final WalletAttentionDetailPresenterImpl presenter;

    WalletAttentionFollowCallback(WalletAttentionDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<IdRsp> t) {
        if (presenter.view != null) {
            presenter.view.showTip(t.getData().getId());
        }

        // The event is sent whether or not a view is attached.
        PhoneNumber phone = new PhoneNumber();
        phone.setPhone(t.getData().getId());
        org.greenrobot.eventbus.EventBus.getDefault().post(phone);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            // instanceof is false for null, so a null error takes the toast branch.
            if (e != null && e instanceof AssetException) {
                presenter.view.showError(e);
            } else {
                ToastUtils.showToast("关注失败！");
            }
        }
    }
}
