package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.data.idcard.IdCardInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * Shares UpLoadIDCardPresenterImpl with the image upload callback.
 */
class UpLoadIDCardInfoCallback extends ApiClient.ResponseCallback<NetResult<IdCardInfo>> {
    final UpLoadIDCardPresenterImpl presenter;

    UpLoadIDCardInfoCallback(UpLoadIDCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<IdCardInfo> idCardDataNetResult) {
        // Any missing piece of the response falls through to the toast rather than being
        // ignored; a detached view shows nothing.
        if (presenter.view != null && idCardDataNetResult != null && idCardDataNetResult.getData() != null) {
            IdCardInfo info = idCardDataNetResult.getData();
            presenter.view.showIdCardInfo(info);
        } else if (presenter.view != null) {
            ToastUtils.showToast("身份信息获取失败");
        }
    }
}
