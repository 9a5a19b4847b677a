/*
 * Sends the given version to the settings request and lets VersionResponseCallback report the
 * returned version info to the view. destroy clears view and cancels the pending call, so late
 * replies reach no view.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.presenters.GetVersionPresenter;
import lannevo.com.bivip.share.vp.view.VersionCallback;

import retrofit2.Call;

public class GetVersionPresenterImpl implements GetVersionPresenter {
    /**
     * Read directly by VersionResponseCallback; null once destroy has run.
     */
    VersionCallback view;
    private Call<NetResult> request;


    public GetVersionPresenterImpl(VersionCallback view) {
        this.view = view;
    }


    @Override
    public void checkVersion(String version) {
        request = ApiClient.getInstance().getSettings(version);
        request.enqueue(new VersionResponseCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        if(request != null && ! request.isCanceled()) {
            request.cancel();
        }
    }
}
