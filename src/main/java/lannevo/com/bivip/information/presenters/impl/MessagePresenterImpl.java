/*
 * Requests one page of the feed asynchronously and lets its callback deliver the result to the
 * view. destroy cancels the latest request if it is still active and nulls the view, which tells
 * the callback to drop the response.
 */
package lannevo.com.bivip.information.presenters.impl;

import lannevo.com.bivip.data.message.MessageListResponse;
import lannevo.com.bivip.information.presenters.MessagePresenter;
import lannevo.com.bivip.information.view.FeedListView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class MessagePresenterImpl implements MessagePresenter {
    /**
     * Package-private so the callback can check and use it.
     */
    FeedListView view;

    //call 相当与网络请求   持有者是Presenter 通过调用call来发送网络请求
    private Call<NetResult<MessageListResponse>> call;

    public MessagePresenterImpl(FeedListView view) {
        this.view = view;
    }

    @Override
    public void loadMessages(int page) {
        // Overwrites any earlier call, so destroy cannot reach requests started before this one.
        call = ApiClient.getInstance().getPage(page); //初始化Call
        call.enqueue(new MessageCallback(this));  //异步请求
    }

    @Override
    public void destroy() {
        if(call!=null && !call.isCanceled()){//取消请求
            call.cancel();
        }
        view =null;
    }
}
