/*
 * One wallet or market entry read by Gson: identifying strings, a float USD total, and its coin
 * holdings as a nested list of CoinAmount.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 钱包MARKET数据
 */

public class WalletMarket{

    @SerializedName("id")
    private String id;
    @SerializedName("marketname")
    private String marketName;
    @SerializedName("type")
    private String type;
    @SerializedName("walletname")
    private String walletName;
    @SerializedName("allusd")
    private float allUsd;
    /**
     * Null when the list key is missing, not an empty list, so check it before iterating.
     */
    @SerializedName("list")
    private List<CoinAmount> list;

    public String getId() {
        return id;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getType() {
        return type;
    }

    public String getWalletName() {
        return walletName;
    }

    public float getAllUsd() {
        return allUsd;
    }

    public List<CoinAmount> getList() {
        return list;
    }
}
