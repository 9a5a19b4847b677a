/*
 * Gson model of one market row for a coin. Names, the CNY price and the change rate stay as the
 * server's strings, while volume and market cap are doubles. It has only getters, so its values
 * come solely from deserialization.
 */
package lannevo.com.bivip.data.market;

import com.google.gson.annotations.SerializedName;

/**
 * 币种行情条目 of one coin across exchanges (coinMarketList).
 */
public class CoinMarketItem {
    @SerializedName("coinname")
    private String coinName;
    @SerializedName("marketname")
    private String marketName;
    @SerializedName("price_cny")
    private String priceCny;
    @SerializedName("change_rate")
    private String changeRate;
    /**
     * Primitive doubles: when the key is absent they stay 0.0 rather than null.
     */
    @SerializedName("volume")
    private double volume;
    @SerializedName("market_cap")
    private double marketCap;

    public String getCoinName() {
        return coinName;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getPriceCny() {
        return priceCny;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public double getVolume() {
        return volume;
    }

    public double getMarketCap() {
        return marketCap;
    }
}
