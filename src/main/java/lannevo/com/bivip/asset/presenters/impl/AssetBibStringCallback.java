/*
 * Shows the string returned by the bind request as the view's balance and ignores a null payload.
 * Failures go to view.onError while a view is still attached.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class AssetBibStringCallback extends ApiClient.ResponseCallback<NetResult<String>> {
    final AssetBIBPresenterImpl presenter;

    AssetBibStringCallback(AssetBIBPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<String> data) {
        if (presenter.view != null && data.getData() != null) {
            presenter.view.showBalance(data.getData());
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
