/*
 * Reports an ID card image upload. On success the view gets the level from the response data. The
 * handleResult override runs the base handling and then tells the view that the upload failed.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.data.idcard.UploadIDCardImgRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class UpLoadIDCardCallback extends ApiClient.ResponseCallback<NetResult<UploadIDCardImgRsp>> {
    final UpLoadIDCardPresenterImpl presenter;

    UpLoadIDCardCallback(UpLoadIDCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<UploadIDCardImgRsp> Data) {
        if (presenter.view != null) {
            // A reply without a data payload still ends the upload, with no level.
            presenter.view.showIdCardLevel(Data.getData() == null ? null : Data.getData().getLevel());
        }
    }

    @Override
    public void handleResult(NetResult<UploadIDCardImgRsp> netResult, Throwable e) {
        // The base handling runs before onUploadFailed, and the failure call is skipped once the
        // view is released.
        super.handleResult(netResult, e);
        if (presenter.view != null) {
            presenter.view.onUploadFailed();
        }
    }
}
