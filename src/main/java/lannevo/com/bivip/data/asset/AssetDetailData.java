/*
 * Holds one wallet or address detail, filled by Gson from the JSON keys named in SerializedName,
 * and carries it between Android components as a Parcelable. The Parcel constructor reads the
 * fields back in the exact order writeToParcel writes them, and rebuilds the two coin lists
 * through CoinAmount.CREATOR.
 */
package lannevo.com.bivip.data.asset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lannevo.com.bivip.model.CoinAmount;

/**
 * 钱包/地址详情: the coins held (data) and, for a followed or hand-made wallet, its id, name,
 * bourse (marketname), remark and the user's own cost entries (user_data).
 */
public class AssetDetailData implements Parcelable {
    @SerializedName("id")
    private String walletId;
    @SerializedName("walletname")
    private String walletName;
    @SerializedName("marketname")
    private String marketName;
    @SerializedName("remark")
    private String remark;
    @SerializedName("data")
    private List<CoinAmount> coins;
    @SerializedName("user_data")
    private List<CoinAmount> userCoins;
    @SerializedName("address")
    private String address;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AssetDetailData> CREATOR = new AssetDetailDataCreator();

    public AssetDetailData() {
    }

    /**
     * The order must match writeToParcel exactly: four strings, then the two typed lists, then
     * address. A new field must go in at the same place in both methods.
     */
    protected AssetDetailData(Parcel parcel) {
        walletId = parcel.readString();
        walletName = parcel.readString();
        marketName = parcel.readString();
        remark = parcel.readString();
        // A list that writeTypedList wrote as null comes back as null here, not as an empty list.
        coins = parcel.createTypedArrayList(CoinAmount.CREATOR);
        userCoins = parcel.createTypedArrayList(CoinAmount.CREATOR);
        address = parcel.readString();
    }

    public String getName() {
        return walletName;
    }

    /**
     * getCode returns the marketname value, and getTags returns remark, the same field that
     * getRemark returns.
     */
    public String getCode() {
        return marketName;
    }

    public String getTags() {
        return remark;
    }

    public List<CoinAmount> getCoins() {
        return coins;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWalletName() {
        return walletName;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public List<CoinAmount> getUserCoins() {
        return userCoins;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(walletId);
        parcel.writeString(walletName);
        parcel.writeString(marketName);
        parcel.writeString(remark);
        parcel.writeTypedList(coins);
        parcel.writeTypedList(userCoins);
        parcel.writeString(address);
    }
}
