/*
 * Decodes a "data" array of CoinMarketItem entries; the initializer keeps it an empty list rather
 * than null when the key is absent.
 */
package lannevo.com.bivip.data.market;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataRsp {

    @SerializedName("data")
    private List<CoinMarketItem> data = new ArrayList<>();

    public List<CoinMarketItem> getData() {
        return data;
    }
}
