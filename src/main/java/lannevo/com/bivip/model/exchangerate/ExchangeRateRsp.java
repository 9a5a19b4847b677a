/*
 * Gson model of an exchange-rate reply: a list of CoinPrice plus two float conversion factors from
 * USDT. If a key is missing, data stays null and the floats stay 0.
 */
package lannevo.com.bivip.model.exchangerate;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.CoinPrice;

import java.util.List;

public class ExchangeRateRsp {

    @SerializedName("data")
    private List<CoinPrice> data;
    @SerializedName("usdttousd")
    private float usdtToUsd;
    @SerializedName("usdtocny")
    private float usdtToCny;

    public List<CoinPrice> getData() {
        return data;
    }

    public float getUsdtToUsd() {
        return usdtToUsd;
    }

    public float getUsdtToCny() {
        return usdtToCny;
    }
}
