/*
 * Completes an unfollow of a watched wallet. On success the view is told which asset id was
 * removed, and an Address event carrying that id is posted on the default EventBus. On error a
 * fixed failure toast is shown and the exception goes to the view.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.event.Address;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletAttentionCancelCallback extends ResponseCallback<NetResult<Object>> {
    final WalletAttentionDetailPresenterImpl presenter;
    final String assetId;

    WalletAttentionCancelCallback(WalletAttentionDetailPresenterImpl presenter, String assetId) {
        this.presenter = presenter;
        this.assetId = assetId;
    }

    @Override
    public void onSuccess(NetResult<Object> t) {
        if (presenter.view != null) {
            presenter.view.showResult(assetId);
        }

        // Posted even when the view is gone, so subscribers still learn of the removal.
        Address address = new Address();
        address.setAddress(assetId);
        org.greenrobot.eventbus.EventBus.getDefault().post(address);
    }

    @Override
    public void onError(Throwable e) {
        // The toast does not depend on the view, so it is shown before the view check.
        ToastUtils.showToast("取消关注失败！");
        if (presenter.view != null) {
            presenter.view.showError(e);
        }
    }
}
