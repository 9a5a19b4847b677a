package lannevo.com.bivip.information.presenters.impl;

import lannevo.com.bivip.data.message.NoticeListResponse;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

/**
 * 事件 列表请求  结果返回后处理
 */
class EventCallback extends ApiClient.ResponseCallback<NetResult<NoticeListResponse>>{
    final EventPresenterImpl presenter;
    EventCallback(EventPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<NoticeListResponse> result) {
        // The view is null once the presenter is destroyed. A null getData() is reported as an
        // error, since showEvents reads the response.
        if(presenter.view!=null && result!=null){
            if(result.getData()==null){
                presenter.view.onError();
                return;
            }
            presenter.view.showEvents(result.getData());  //成功调用显示Event
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Runs the base ResponseCallback handling before telling the view.
        super.onError(throwable);
        if(presenter.view!=null){
                presenter.view.onError();
        }
    }
}
