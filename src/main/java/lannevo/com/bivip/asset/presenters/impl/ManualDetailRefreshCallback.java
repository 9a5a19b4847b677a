/*
 * After a manual asset update succeeds, ends the view's progress state and posts a Note on the
 * default EventBus whose text is the asset id. Errors get the base ResponseCallback handling.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.event.Note;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class ManualDetailRefreshCallback extends ResponseCallback<NetResult<Object>> {
    final AssetImportManualDetailPresenterImpl presenter;
    final String assetId;

    ManualDetailRefreshCallback(AssetImportManualDetailPresenterImpl presenter, String assetId) {
        this.presenter = presenter;
        this.assetId = assetId;
    }

    @Override
    public void onSuccess(NetResult<Object> obj) {
        if (presenter.view != null) {
            presenter.view.showDone();
        }

        // Posted whether or not the view is attached.
        Note note = new Note();
        note.setText(assetId);
        org.greenrobot.eventbus.EventBus.getDefault().post(note);
    }
}
