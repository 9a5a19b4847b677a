/*
 * Hands the candy record list to the presenter's view. It reads presenter.view when the response
 * is delivered, so a presenter that has been destroyed drops the response.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class AssetCandyRecordCallback extends ApiClient.ResponseCallback<NetResult<List<TransferRecord>>> {
    final AssetCandyRecordPresenterImpl presenter;

    AssetCandyRecordCallback(AssetCandyRecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<TransferRecord>> data) {
        // A non-null result shows its payload even when the list is null; only a null result with
        // a live view is turned into onError.
        if (presenter.view != null && data != null) {
            presenter.view.showCandies(data.getData());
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
