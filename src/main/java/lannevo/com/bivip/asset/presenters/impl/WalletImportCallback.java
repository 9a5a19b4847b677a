/*
 * Completes a wallet import. The loading view is hidden first. Then the view receives the new id
 * from the IdRsp together with the name, code and remark captured when the request was made, and a
 * SearchKeyword event carrying the id is posted on the default EventBus. On error, the loading
 * view is hidden and the view notified before base handling runs.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.event.SearchKeyword;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class WalletImportCallback extends ResponseCallback<NetResult<IdRsp>> {

    final AssetImportWalletPresenterImpl presenter;
    /**
     * Captured at request time and echoed back to the view alongside the id from the response.
     */
    final String assetName;
    final String assetCode;
    final String assetRemark;

    WalletImportCallback(AssetImportWalletPresenterImpl presenter,
                         String assetName, String assetCode, String assetRemark) {
        this.presenter = presenter;
        this.assetName = assetName;
        this.assetCode = assetCode;
        this.assetRemark = assetRemark;
    }

    @Override
    public void onSuccess(NetResult<IdRsp> t) {
        if (presenter.loadingView != null) {
            presenter.loadingView.hideLoading();
        }

        if (presenter.view != null) {
            presenter.view.onImportSuccess(
                    t.getData().getId(), assetName, assetCode, assetRemark);
        }

        // Posted even when the view is null; the response's data must be non-null for the id to be
        // read.
        SearchKeyword keyword = new SearchKeyword();
        keyword.setKeyword(t.getData().getId());
        org.greenrobot.eventbus.EventBus.getDefault().post(keyword);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.loadingView != null) {
            presenter.loadingView.hideLoading();
        }

        if (presenter.view != null) {
            presenter.view.onError();
        }

        // Base error handling runs after the loading view and the view have been reset.
        super.onError(e);
    }
}
