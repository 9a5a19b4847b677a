/*
 * Delivers an asset detail response to the presenter's view. On success it ends the progress state
 * and shows the detail under the upper-cased symbol and the given name. Through handleResult it
 * ends progress and shows the server message, or null when there is none. Both paths return early
 * once the presenter's view is null.
 */
package lannevo.com.bivip.asset.presenters.impl;

import android.text.TextUtils;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.network.ApiClient.ResponseCallback;

class AttentionAssetLoadCallback extends ResponseCallback<NetResult<AssetDetailData>> {
    final AttentionAssetPresenterImpl presenter;
    final String symbol;
    final String name;

    AttentionAssetLoadCallback(AttentionAssetPresenterImpl presenter, String symbol, String name) {
        this.presenter = presenter;
        this.symbol = symbol;
        this.name = name;
    }

    @Override
    public void onSuccess(NetResult<AssetDetailData> obj) {
        if (presenter.view == null) {
            return;
        }

        presenter.view.showDone();

        // The symbol must be non-null here; toUpperCase uses the default locale, so "btc" is shown
        // as "BTC".
        presenter.view.showAssetDetail(symbol.toUpperCase(), name, obj.getData());
    }

    @Override
    public void handleResult(NetResult<AssetDetailData> obj, Throwable t) {
        if (presenter.view == null) {
            return;
        }

        presenter.view.showDone();

        // A null response or an empty message is passed as null, so the view chooses its own
        // fallback text.
        presenter.view.showMessage(
                obj != null && !TextUtils.isEmpty(obj.getMsg()) ? obj.getMsg() : null);
    }
}
