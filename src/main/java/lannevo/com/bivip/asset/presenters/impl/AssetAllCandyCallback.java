/*
 * Turns the asynchronous all-candy response into a view call on the owning presenter. It reads
 * presenter.view only when the response arrives, so once destroy has cleared the view the response
 * is dropped.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class AssetAllCandyCallback extends ApiClient.ResponseCallback<NetResult<List<ExchangeRecord>>> {
    final AssetAllCandyPresenterImpl presenter;

    AssetAllCandyCallback(AssetAllCandyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<ExchangeRecord>> data) {
        // A non-null result passes its payload through even when that list is null; a null result
        // with a live view becomes onError instead.
        if (presenter.view != null && data != null) {
            presenter.view.showAssets(data.getData());
        } else {
            if (presenter.view != null) {
                presenter.view.onError();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
