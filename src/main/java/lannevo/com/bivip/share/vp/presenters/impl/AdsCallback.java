/*
 * Handles the ad list reply. A non-null response has its data serialized to JSON with a default
 * Gson and saved through UserSession. The same list is then handed to a DeleteFilesTask run on a
 * freshly created cached thread pool. No view is notified, so the result reaches the app through
 * the saved session and the task.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import com.google.gson.GsonBuilder;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.DeleteFilesTask;

import java.util.List;
import java.util.concurrent.Executors;

class AdsCallback extends ResponseCallback<NetResult<List<AdvertInfo>>> {
    final GetAdsPresenterImpl owner;

    AdsCallback(GetAdsPresenterImpl owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(NetResult<List<AdvertInfo>> rsp) {
        // A null response is ignored, but a non-null one with null data still goes through both
        // steps.
        if(rsp != null) {
            UserSession.saveAdsJson(new GsonBuilder().create().toJson(rsp.getData()));
            new DeleteFilesTask(rsp.getData()).executeOnExecutor(Executors.newCachedThreadPool());
        }
    }
}
