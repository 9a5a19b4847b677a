/*
 * Handles two separate profile requests: uploading an avatar image from a path, and updating
 * photo, nickname and password fields. Each request has its own call field and callback class, so
 * one does not overwrite the other. destroy cancels both before clearing the view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.presenters.MyInfoPresenter;
import lannevo.com.bivip.account.view.MyInfoView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import retrofit2.Call;

public class MyInfoPresenterImpl implements MyInfoPresenter {
    private Call<NetResult> updateCall;
    private Call<NetResult<String>> loadCall;
    MyInfoView view;

    public MyInfoPresenterImpl(MyInfoView view) {
        this.view = view;
    }

    @Override
    public void loadMyInfo(String path) {
        //上传头像
        loadCall = ApiClient.getInstance().uploadAvatar(path);
        // The upload reply carries a String result, which is why this call and its callback have
        // different types from the update pair.
        loadCall.enqueue(new MyInfoStringCallback(this));
    }

    @Override
    public void updateMyInfo(String photoUri, String nickname, String oldPswd, String newPswd) {
        //更改资料
        updateCall = ApiClient.getInstance().updateProfile(photoUri,nickname, oldPswd, newPswd);
        updateCall.enqueue(new MyInfoCallback(this));
    }

    @Override
    public void destroy() {
        if (updateCall != null && !updateCall.isCanceled()) {
            updateCall.cancel();
        }
        if (loadCall != null && !loadCall.isCanceled()) {
            loadCall.cancel();
        }

        view = null;
    }
}
