/*
 * Sends the share request and lets ShareResponseCallback report success or failure to the view.
 * destroy clears view and cancels the pending call.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.presenters.SharePresenter;
import lannevo.com.bivip.share.vp.view.ShareCallback;

import retrofit2.Call;

public class SharePresenterImpl implements SharePresenter {
    ShareCallback view;
    private Call<NetResult> request;

    public SharePresenterImpl(ShareCallback view) {
        this.view = view;
    }

    @Override
    public void share(String overageType, String shareInfo) {

        // Both arguments go unchanged to the type-detail request; a repeat call replaces request,
        // so only the newest is cancelled on destroy.
        request = ApiClient.getInstance().getTypeDetail(overageType, shareInfo);
        request.enqueue(new ShareResponseCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if(request != null && ! request.isCanceled()) {
            request.cancel();
        }
    }
}
