/*
 * Receives the result of the paged bourse request started by BoursePresenterImpl and passes its
 * data to the presenter's view through showAd. The callback reads the presenter's package-private
 * view field each time it runs. If destroy has set that field to null in the meantime, nothing is
 * delivered.
 */
package lannevo.com.bivip.index.presenters.impl;

import lannevo.com.bivip.bourse.BourseListRsp;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

class BourseCallback extends ApiClient.ResponseCallback<NetResult<BourseListRsp>> {

    final BoursePresenterImpl presenter;

    BourseCallback(BoursePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NetResult<BourseListRsp> response) {
        // A null response or null payload is dropped silently, and the view hears nothing in that
        // case.
        if (response == null || response.getData() == null) return;
        if (presenter.view == null) {
            return;
        }
        presenter.view.showAd(response.getData());
    }

    @Override
    public void onError(Throwable cause) {
        super.onError(cause);
        if (presenter.view != null) {
            presenter.view.onError();
        }
    }

}
