/*
 * Shows a list of notices from a network response on the notice list view and reports errors to
 * that view's onError.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

class MsgNoticeListCallback extends ApiClient.ResponseCallback<NetResult<List<NoticeRsp>>> {
    final MsgNoticeListPresenterImpl presenter;

    MsgNoticeListCallback(MsgNoticeListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<List<NoticeRsp>> publicAnnoListResDataNetResult) {
        // A detached view, a null response or a response without a list each return early and
        // leave the view unchanged. An empty list is still passed on.
        if (presenter.view == null
                || publicAnnoListResDataNetResult == null
                || null == publicAnnoListResDataNetResult.getData()) {
            return;
        }

        List<NoticeRsp> noticeList = publicAnnoListResDataNetResult.getData();
        presenter.view.showNoticeList(noticeList);
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }
}
