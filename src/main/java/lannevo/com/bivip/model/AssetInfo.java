package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * 币种目录条目 (getAllCoin). getDisplayName and getIconUrl both give the logo address, which is what
 * every caller of AssetCatalog.lookupAssetName loads.
 */
public class AssetInfo {
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("alias")
    private String alias;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_img")
    private String logoImg;

    public String getSymbol() {
        return symbol;
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return logoImg;
    }

    public String getIconUrl() {
        return logoImg;
    }
}
