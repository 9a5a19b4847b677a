/*
 * Posts a feedback type and content through the shared API client and hands the asynchronous
 * result to a same-package callback holding this presenter. destroy cancels a pending call before
 * clearing the view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.Feedbackpresenter;
import lannevo.com.bivip.account.view.CallbackView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class FeedbackPresenterImpl implements Feedbackpresenter {
    private Call<NetResult<Object>> call;
    CallbackView view;

    public FeedbackPresenterImpl(CallbackView view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(String type, String content) {
        //意见反馈
        call = ApiClient.getInstance().submitFeedback(type, content);
        call.enqueue(new FeedbackCallback(this));
    }

    @Override
    public void destroy() {
        // The isCanceled check skips a call that was already cancelled; a null call means
        // submitFeedback was never invoked.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
