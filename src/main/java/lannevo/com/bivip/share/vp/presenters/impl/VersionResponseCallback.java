/*
 * Turns the settings reply into a single onBibClick call on the view: the version info when
 * present, otherwise null, including after an error.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.network.NetResult;

class VersionResponseCallback extends ResponseCallback<NetResult> {
    final GetVersionPresenterImpl owner;

    VersionResponseCallback(GetVersionPresenterImpl parentPresenter) {
        super();
        owner = parentPresenter;
    }

    @Override
    public void onSuccess(NetResult rsp) {
        // A missing response, common or version sends null instead, so an attached view gets one
        // answer on every path.
        if(owner.view != null && rsp != null && rsp.getCommon() != null && rsp.getCommon().getVersion() != null) {
            owner.view.onBibClick(rsp.getCommon().getVersion());
        }else{
            if(owner.view != null){
                owner.view.onBibClick(null);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs before the view is told null.
        super.onError(t);
        if(owner.view != null){
            owner.view.onBibClick(null);
        }
    }
}
