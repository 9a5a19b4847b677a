/*
 * Completes deletion of an imported wallet. On success the view enters its loading state and an
 * ImageUrl event with the asset id in its url is posted on the default EventBus. On error, base
 * handling runs first, then the view's onError, then a fixed failure toast.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.event.ImageUrl;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.utils.ToastUtils;

class WalletDetailDeleteCallback extends ResponseCallback<NetResult<Object>> {
    final AssetImportWalletDetailPresenterImpl presenter;
    final String assetId;

    WalletDetailDeleteCallback(AssetImportWalletDetailPresenterImpl presenter, String assetId) {
        this.presenter = presenter;
        this.assetId = assetId;
    }

    @Override
    public void onSuccess(NetResult<Object> obj) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }

        // Posted regardless of the view, so other subscribers receive the deleted id even without
        // one.
        ImageUrl imageUrl = new ImageUrl();
        imageUrl.setUrl(assetId);
        org.greenrobot.eventbus.EventBus.getDefault().post(imageUrl);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.view != null) {
            presenter.view.onError();
        }

        ToastUtils.showToast("删除失败！");
    }
}
