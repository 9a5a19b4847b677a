/*
 * Loads the user's details through the shared API client, but sends the request only when
 * UserSession reports a level; otherwise it just logs. The call is kept so destroy can cancel it
 * before clearing the view.
 */
package lannevo.com.bivip.account.presenters.impl;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.account.presenters.MinePresenter;
import lannevo.com.bivip.account.view.MinePresenterView;
import lannevo.com.bivip.model.userinfo.MyInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.utils.LogUtils;

import retrofit2.Call;

public class MinePresenterImpl implements MinePresenter {

    private Call<NetResult<MyInfo>> call;
    MinePresenterView view;

    public MinePresenterImpl(MinePresenterView  view) {
        this.view = view;
    }
    @Override
    public void loadMine() {
        //用户详情
        call = ApiClient.getInstance().getUserData();
        // A null level is treated as not logged in. In that case the call is built and stored but
        // never enqueued.
        if (UserSession.getLevel()== null) {
            LogUtils.debug("mine_refresh", "getMyInfo: 未登录，不能刷新");
        } else {
            call.enqueue(new MineCallback(this));
        }

    }

    @Override
    public void destroy() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        view = null;
    }
}
