/*
 * Rebuilds AssetCatalog from a successful catalog response by replacing the list and building
 * fresh symbol and alias indexes from it. A null result or null payload leaves the previous
 * catalog untouched.
 */
package lannevo.com.bivip.asset.catalog;

import android.text.TextUtils;

import lannevo.com.bivip.data.asset.ItemListRsp;
import lannevo.com.bivip.model.AssetInfo;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.ConcurrentHashMap;

final class CatalogCallback extends ApiClient.ResponseCallback<NetResult<ItemListRsp>> {
    @Override
    public void onSuccess(NetResult<ItemListRsp> result) {
        if (result == null || result.getData() == null)
            return;

        // A null list still resets both indexes to new, empty maps.
        AssetCatalog.assets = result.getData().getData();
        AssetCatalog.assetIndex = new ConcurrentHashMap<>();
        AssetCatalog.assetAliasIndex = new ConcurrentHashMap<>();

        if (AssetCatalog.assets != null) {
            for (AssetInfo asset : AssetCatalog.assets) {
                // Duplicate symbols or aliases overwrite each other, so the last matching entry in
                // the list wins.
                if (!TextUtils.isEmpty(asset.getSymbol()))
                    AssetCatalog.assetIndex.put(asset.getSymbol(), asset);

                if (!TextUtils.isEmpty(asset.getAlias()))
                    AssetCatalog.assetAliasIndex.put(asset.getAlias(), asset);
            }
        }
    }
}
