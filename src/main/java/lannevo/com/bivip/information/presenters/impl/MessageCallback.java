/*
 * Routes a feed page response to the presenter's view. A null result or null data is dropped, data
 * goes to showFeeds, and failures reach onError after the base handler. All of these are skipped
 * once destroy has cleared the view.
 */
package lannevo.com.bivip.information.presenters.impl;

import lannevo.com.bivip.data.message.MessageListResponse;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

/**
 * 快讯 列表请求  结果返回后处理
 */
class MessageCallback extends ApiClient.ResponseCallback<NetResult<MessageListResponse>>{
    final MessagePresenterImpl presenter;
    MessageCallback(MessagePresenterImpl presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<MessageListResponse> result) {
        if(result!=null){
           // Returning here means the view receives neither feeds nor an error for empty data.
           if(result.getData()==null)return;
           if(presenter.view!=null){
               presenter.view.showFeeds(result.getData());
           }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if(presenter.view!=null){
            presenter.view.onError();
        }
    }

}
