/*
 * On success, reads the id from the IdRsp response, passes it to the presenter's postImportEvent
 * and then shows it as the view's address; on error, calls the view's onError.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class ManualListLoadCallback extends ResponseCallback<NetResult<IdRsp>> {
    final AssetImportManualPresenterImpl presenter;

    ManualListLoadCallback(AssetImportManualPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<IdRsp> obj) {
        // This call comes before the view check, so it runs even with no view attached; the
        // response's data must be non-null.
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
