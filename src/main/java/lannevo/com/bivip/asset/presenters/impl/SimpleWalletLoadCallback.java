/*
 * Passes the list of wallet addresses to the presenter's view for the simple wallet screen. A null
 * response or a transport error becomes the view's onError, and both callbacks do nothing once the
 * view is null.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.transfer.WalletAddressRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import java.util.List;

class SimpleWalletLoadCallback extends ResponseCallback<NetResult<List<WalletAddressRsp>>> {
    final AssetSimpleWalletPresenterImpl presenter;

    SimpleWalletLoadCallback(AssetSimpleWalletPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<WalletAddressRsp>> addrs) {
        if (presenter.view == null) {
            return;
        }

        if(addrs == null) {
            presenter.view.onError();
            return;
        }

        // The list is passed as received, so a non-null response with null data reaches the view
        // as null, not as an error.
        presenter.view.showWalletAddresses(addrs.getData());
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view == null) {
            return;
        }

        presenter.view.onError();
    }
}
