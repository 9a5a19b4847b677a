/*
 * Starts a paged bourse list request and sends its result through BourseCallback to an
 * IndexAdView. Only the most recent call is stored, so destroy cancels that call and then clears
 * the view that the callback checks before it delivers.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.bourse.BourseListRsp;
import lannevo.com.bivip.index.view.IndexAdView;
import lannevo.com.bivip.index.presenters.BoursePresenter;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class BoursePresenterImpl implements BoursePresenter {
    /**
     * This field is package-private so BourseCallback can read it, and it is null after destroy.
     */
    IndexAdView view;
    private Call<NetResult<BourseListRsp>> bourseCall;

    public BoursePresenterImpl(IndexAdView view) {
        this.view = view;
    }

    @Override
    public void loadBourse(int page) {
        bourseCall = ApiClient.getInstance().getMessageList(page);
        bourseCall.enqueue(new BourseCallback(this));
    }

    @Override
    public void destroy() {
        if (bourseCall != null && !bourseCall.isCanceled()) {
            bourseCall.cancel();
        }
        view = null;
    }
}
