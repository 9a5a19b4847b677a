/*
 * Holds a wallet address and wallet name read from "address" and "walletname"; each is null when
 * its key is absent.
 */
package lannevo.com.bivip.data.transfer;

import com.google.gson.annotations.SerializedName;

public class WalletAddressRsp {

    @SerializedName("address")
    private String address;
    // 钱包名字
    @SerializedName("walletname")
    private String walletName;

    public String getAddress() {
        return address;
    }

    public String getWalletName() {
        return walletName;
    }
}
