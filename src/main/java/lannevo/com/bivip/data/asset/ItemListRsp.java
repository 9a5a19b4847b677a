/*
 * Decodes a response whose "data" array holds AssetInfo entries; the getter returns null if that
 * key is missing.
 */
package lannevo.com.bivip.data.asset;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.AssetInfo;

import java.util.List;

public class ItemListRsp {

    @SerializedName("data")
    private List<AssetInfo> data;

    public List<AssetInfo> getData() {
        return data;
    }
}
