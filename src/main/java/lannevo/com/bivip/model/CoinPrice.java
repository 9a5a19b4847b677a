/*
 * Symbol with its price read by Gson; a float keeps roughly seven significant digits, so longer
 * prices round.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * Coin价格
 */

public class CoinPrice{

    @SerializedName("symbol")
    private String symbol;
    @SerializedName("price")
    private float price;

    public String getSymbol() {
        return symbol;
    }

    public float getPrice() {
        return price;
    }
}
