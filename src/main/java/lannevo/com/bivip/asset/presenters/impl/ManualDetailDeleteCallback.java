/*
 * After a manual asset delete succeeds, puts the view into its loading state and posts an ImageUrl
 * event on the default EventBus, with the asset id in its url field. Errors get the base
 * ResponseCallback handling.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.event.ImageUrl;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class ManualDetailDeleteCallback extends ResponseCallback<NetResult<Object>> {
    final AssetImportManualDetailPresenterImpl presenter;
    final String assetId;

    ManualDetailDeleteCallback(AssetImportManualDetailPresenterImpl presenter, String assetId) {
        this.presenter = presenter;
        this.assetId = assetId;
    }

    @Override
    public void onSuccess(NetResult<Object> obj) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }

        // The event is posted even when no view is attached, so other subscribers still receive
        // the deleted id.
        ImageUrl imageUrl = new ImageUrl();
        imageUrl.setUrl(assetId);
        org.greenrobot.eventbus.EventBus.getDefault().post(imageUrl);
    }
}
