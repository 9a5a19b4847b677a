/*
 * Passes a page of bib items to the presenter's view as long as one is attached. On failure it
 * calls showLoading on the view; this callback never calls the view's onError.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class AssetBibListCallback extends ApiClient.ResponseCallback<NetResult<List<BvpItem>>> {
    final AssetBIBPresenterImpl presenter;

    AssetBibListCallback(AssetBIBPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<BvpItem>> data) {
        // A null payload ends the load-more as an empty page.
        if (presenter.view != null) {
            presenter.view.showBvpItems(data.getData());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }
}
