/*
 * Starts an asynchronous paged request for the notice list and hands the response to a callback
 * that reads this presenter's view field. destroy cancels the pending request and clears the view,
 * so a late result is dropped.
 */
package lannevo.com.bivip.information.presenters.impl;

import lannevo.com.bivip.data.message.NoticeListResponse;
import lannevo.com.bivip.information.presenters.EventPresenter;
import lannevo.com.bivip.information.view.EventListView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class EventPresenterImpl implements EventPresenter{

    /**
     * Package-private so the callback in the same package can read it; it is null after destroy.
     */
    EventListView view;

    //call 相当与网络请求   持有者是Presenter 通过调用call来发送网络请求
    private Call<NetResult<NoticeListResponse>> call;

    public EventPresenterImpl(EventListView view) {
        this.view = view;
    }

    @Override
    public void loadEvents(int page) {
        // Each load replaces the previous call, so destroy can cancel only the latest request.
        call = ApiClient.getInstance().getNoticeList(page); //初始化Call
        call.enqueue(new EventCallback(this));  //异步请求
    }

    @Override
    public void destroy() {
        if(call!=null && !call.isCanceled()){//取消请求
            call.cancel();
        }
        view =null;
    }
}
