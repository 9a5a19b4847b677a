/*
 * Keeps the downloaded asset catalog in static fields and resolves names against it. loadAssets
 * starts an asynchronous request, and until its CatalogCallback succeeds, getAssets returns null
 * and lookupAssetName returns null.
 */
package lannevo.com.bivip.asset.catalog;

import android.text.TextUtils;

import lannevo.com.bivip.model.AssetInfo;
import lannevo.com.bivip.network.ApiClient;

import java.util.List;
import java.util.Map;

public class AssetCatalog {

    /**
     * CatalogCallback replaces all three of these together, and they are read without locking.
     */
    static List<AssetInfo> assets;
    static Map<String, AssetInfo> assetIndex;
    static Map<String, AssetInfo> assetAliasIndex;

    public static String lookupAssetName(String bName) {
        String assetName = null;
        if (TextUtils.isEmpty(bName))
            return assetName;

        // The main index is checked before the alias index
        Map<String, AssetInfo> assets;
        if (assetIndex != null && assetIndex.containsKey(bName))
            assets = assetIndex;
        else if (assetAliasIndex != null && assetAliasIndex.containsKey(bName))
            assets = assetAliasIndex;
        else
            return assetName;

        // The local map shadows the static list of the same name. Its values come from a
        // ConcurrentHashMap, which rejects nulls, so asset is non-null here.
        AssetInfo asset = assets.get(bName);
        assetName = asset.getDisplayName();
        return assetName;
    }

    public static void loadAssets() {
        ApiClient.getInstance().getVersionInfo().enqueue(new CatalogCallback());
    }

    public static List<AssetInfo> getAssets() {
        return assets;
    }
}
