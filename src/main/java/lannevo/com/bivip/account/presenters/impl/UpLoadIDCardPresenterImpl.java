/*
 * Holds two requests: reading the user's card details through getUserDetail, and uploading a card
 * image from a path. Each is answered by its own same-package callback holding this presenter. The
 * view field is public. destroy clears the view and then cancels each of the four call fields that
 * is set and not yet cancelled.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.UpLoadIDCardPresenter;
import lannevo.com.bivip.account.view.UpLoadIDCardView;
import lannevo.com.bivip.data.idcard.UploadIDCardImgRsp;
import lannevo.com.bivip.data.idcard.IdCardInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class UpLoadIDCardPresenterImpl implements UpLoadIDCardPresenter {

    private Call<NetResult<IdCardInfo>> statusCall;

    private Call<NetResult<UploadIDCardImgRsp>> frontCall;
    private Call<NetResult<UploadIDCardImgRsp>> uploadCall;

    private Call<NetResult<UploadIDCardImgRsp>> backCall;
    public UpLoadIDCardView view;

    public UpLoadIDCardPresenterImpl(UpLoadIDCardView view) {
        this.view = view;
    }

    @Override
    public void loadIdCardStatus() {
        statusCall = ApiClient.getInstance().getUserDetail();
        statusCall.enqueue(new UpLoadIDCardInfoCallback(this));
    }


    @Override
    public void uploadIdCard(String mImagePath) {

        uploadCall = ApiClient.getInstance().uploadImage(mImagePath);
        uploadCall.enqueue(new UpLoadIDCardCallback(this));

    }


    @Override
    public void destroy() {
        // The view is cleared before cancelling; each null check skips a request that was never
        // started.
        view = null;
        if (backCall != null && !backCall.isCanceled()) {
            backCall.cancel();
        }
        if (uploadCall != null && !uploadCall.isCanceled()) {
            uploadCall.cancel();
        }
        if (frontCall != null && !frontCall.isCanceled()) {
            frontCall.cancel();
        }
        if (statusCall != null && !statusCall.isCanceled()) {
            statusCall.cancel();
        }
    }


}
