/*
 * Combines a wallet's address and name with CoinAmount entries from "data"; the list starts empty,
 * so an absent "data" key gives an empty list, not null.
 */
package lannevo.com.bivip.data.wallet;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.CoinAmount;

import java.util.ArrayList;
import java.util.List;

public class WalletRsp {

    @SerializedName("address")
    private String address;
    @SerializedName("walletname")
    private String walletName;

    @SerializedName("data")
    private List<CoinAmount> data = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public List<CoinAmount> getData() {
        return data;
    }

    public String getWalletName() {
        return walletName;
    }
}
