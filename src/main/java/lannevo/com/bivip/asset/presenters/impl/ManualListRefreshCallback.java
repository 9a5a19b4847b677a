/*
 * Handles the refresh response the same way as the load: the id from the IdRsp goes first to the
 * presenter's postImportEvent, then to the view as its address. An error calls the view's onError.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class ManualListRefreshCallback extends ResponseCallback<NetResult<IdRsp>> {
    final AssetImportManualPresenterImpl presenter;

    ManualListRefreshCallback(AssetImportManualPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<IdRsp> obj) {
        // Runs even when the view is null; getData must be non-null here or the id cannot be read.
        presenter.postImportEvent(obj.getData().getId());

        if (presenter.view != null) {
            presenter.view.showAddress(obj.getData().getId());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
