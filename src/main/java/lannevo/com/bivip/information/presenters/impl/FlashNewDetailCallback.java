/*
 * Delivers a detail response to the presenter's view, or reports a failure through onError. Both
 * are skipped once destroy has cleared the view.
 */
package lannevo.com.bivip.information.presenters.impl;

import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class FlashNewDetailCallback extends ApiClient.ResponseCallback<NetResult<MessageItem>>{
    final FlashNewDetailPresenterImpl presenter;
    FlashNewDetailCallback(FlashNewDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<MessageItem> result) {
        // A null result or a cleared view skips delivery; getData() is handed to showMessages as
        // it comes.
        if(presenter.view!=null && result!=null){
                presenter.view.showMessages(result.getData());  //成功调用显示 快讯详情内容
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if(presenter.view!=null){
            presenter.view.onError();
        }
    }
}
