/*
 * Completes an edit of a watched wallet. On success it shows a message built from the asset id
 * captured at construction, then posts a Title event carrying that id on the default EventBus. On
 * error it shows a fixed toast and passes the exception to the view if one is attached.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.event.Title;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletAttentionUpdateCallback extends ResponseCallback<NetResult<IdRsp>> {
    final WalletAttentionDetailPresenterImpl presenter;
    final String assetId;

    WalletAttentionUpdateCallback(WalletAttentionDetailPresenterImpl presenter, String assetId) {
        this.presenter = presenter;
        this.assetId = assetId;
    }

    @Override
    public void onSuccess(NetResult<IdRsp> t) {
        if (presenter.view != null) {
            // The response body is not read; only the id supplied when the callback was created is
            // used.
            presenter.view.showMessage(assetId);
        }

        Title title = new Title();
        title.setTitle(assetId);
        org.greenrobot.eventbus.EventBus.getDefault().post(title);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast("修改失败！");
        if (presenter.view != null) {
            presenter.view.showError(e);
        }
    }
}
