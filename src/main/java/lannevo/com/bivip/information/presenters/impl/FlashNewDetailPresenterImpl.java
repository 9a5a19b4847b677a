/*
 * Fetches one message detail by id and shows it through a message list view. The callback reads
 * the package-private view field, which destroy nulls after cancelling the in-flight request, so a
 * late response is not delivered.
 */
package lannevo.com.bivip.information.presenters.impl;

import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.information.presenters.FlashNewDetailPresenter;
import lannevo.com.bivip.information.view.MessageListView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class FlashNewDetailPresenterImpl implements FlashNewDetailPresenter {
    /**
     * Read directly by the callback's null check; set to null by destroy.
     */
    MessageListView view;

    //call 相当与网络请求   持有者是Presenter 通过调用call来发送网络请求
    private Call<NetResult<MessageItem>> call;

    public FlashNewDetailPresenterImpl(MessageListView view) {
        this.view = view;
    }

    @Override
    public void loadFlashNewDetail(String id) {
        // A new call overwrites the field, so only the latest request can be cancelled.
        call = ApiClient.getInstance().getMessageDetail(id); //初始化Call
        call.enqueue(new FlashNewDetailCallback(this));  //异步请求
    }

    @Override
    public void destroy() {
        if(call!=null && !call.isCanceled()){//取消请求
            call.cancel();
        }
        view =null;
    }
}
