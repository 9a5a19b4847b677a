/*
 * Delivers the bib balance response to the presenter's view. A null result and a result with a
 * null payload are both dropped without any view call. A failure passed to onError reaches
 * view.onError as long as a view is still attached.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.bvp.BvpListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class AssetBibDetailCallback extends ApiClient.ResponseCallback<NetResult<BvpListRsp>> {
    final AssetBIBPresenterImpl presenter;

    AssetBibDetailCallback(AssetBIBPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<BvpListRsp> data) {
        if (presenter.view != null && data != null && data.getData() != null) {
            presenter.view.showBvpList(data.getData());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
