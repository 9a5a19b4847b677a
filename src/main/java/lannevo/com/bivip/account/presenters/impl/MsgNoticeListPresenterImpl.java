/*
 * Fetches a list of notices using the API client's getBannerList request and hands the reply to a
 * same-package callback holding this presenter. destroy clears the view and then cancels the call
 * if it is still pending.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.MsgNoticeListPresenter;
import lannevo.com.bivip.account.view.MsgNoticeListView;
import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.List;

import retrofit2.Call;

public class MsgNoticeListPresenterImpl implements MsgNoticeListPresenter {

    private Call<NetResult<List<NoticeRsp>>> call;
    MsgNoticeListView view;

    public MsgNoticeListPresenterImpl(MsgNoticeListView view) {
        this.view = view;
    }

    @Override
    public void loadNoticeList() {
        // Each load replaces the stored call, so destroy can cancel only the most recent request.
        call = ApiClient.getInstance().getBannerList();
        call.enqueue(new MsgNoticeListCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
