/*
 * Fills the manual-import asset detail screen. On success the loading view is hidden first; then,
 * if the view is still attached, the name, code and tags are shown as the transfer header,
 * followed by the coin amounts. On error only the loading view is hidden.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class ManualDetailCallback extends ResponseCallback<NetResult<AssetDetailData>> {
    final AssetImportManualDetailPresenterImpl presenter;

    ManualDetailCallback(AssetImportManualDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<AssetDetailData> t) {
        if (presenter.loadingView != null) {
            presenter.loadingView.hideLoading();
        }
        if (presenter.view != null) {
            // The same data object feeds the header and then the coin list, so a success must
            // carry non-null data.
            AssetDetailData data = t.getData();
            presenter.view.showTransfer(data.getName(), data.getCode(), data.getTags());
            presenter.view.showCoinAmounts(data.getCoins());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.loadingView != null) {
            presenter.loadingView.hideLoading();
        }
    }
}
