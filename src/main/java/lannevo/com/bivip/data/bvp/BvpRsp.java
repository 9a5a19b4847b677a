/*
 * Holds a list of WalletMarket entries under "data" plus two string values read from "bvp" and
 * "wbvp". Each getter returns its value as decoded, and each one stays null when its key is
 * missing.
 */
package lannevo.com.bivip.data.bvp;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.WalletMarket;

import java.util.List;

public class BvpRsp {

    @SerializedName("data")
    private List<WalletMarket> data;
    @SerializedName("bvp")
    private String bvp;
    @SerializedName("wbvp")
    private String wbvp;

    public List<WalletMarket> getData() {
        return data;
    }

    public String getBvp() {
        return bvp;
    }

    public String getWbvp() {
        return wbvp;
    }
}
