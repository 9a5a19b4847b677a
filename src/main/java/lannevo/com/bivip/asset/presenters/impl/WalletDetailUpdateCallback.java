/*
 * Completes an edit of an imported wallet. On success the view leaves its progress state, and a
 * Note event whose text is the asset id is posted on the default EventBus. On error, base handling
 * runs, then the view's onError, then a fixed failure toast.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.event.Note;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletDetailUpdateCallback extends ResponseCallback<NetResult<Object>> {
    final AssetImportWalletDetailPresenterImpl presenter;
    final String assetId;

    WalletDetailUpdateCallback(AssetImportWalletDetailPresenterImpl presenter, String assetId) {
        this.presenter = presenter;
        this.assetId = assetId;
    }

    @Override
    public void onSuccess(NetResult<Object> obj) {
        if (presenter.view != null) {
            presenter.view.showDone();
        }

        // Sent even when no view is attached, so listeners still learn which asset changed.
        Note note = new Note();
        note.setText(assetId);
        org.greenrobot.eventbus.EventBus.getDefault().post(note);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.view != null) {
            presenter.view.onError();
        }

        ToastUtils.showToast("修改失败！");
    }
}
