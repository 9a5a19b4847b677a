/*
 * Coin name with amount and cost values, read by Gson and rebuilt as JSON by toJsonObject under
 * the same keys. It also passes between Android components as a Parcelable whose constructor and
 * writeToParcel share one field order.
 */
package lannevo.com.bivip.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * 币种+数量
 */

public class CoinAmount implements Parcelable{

    @SerializedName("coinname")
    public String coinName;
    @SerializedName("num")
    public String num;
    @SerializedName("cost")
    public String cost;
    @SerializedName("cost_now")
    private String costNow;

    /**
     * Same order as writeToParcel; changing one without the other misaligns the fields.
     */
    protected CoinAmount(Parcel in) {
        coinName = in.readString();
        num = in.readString();
        cost = in.readString();
        costNow = in.readString();
    }

    public static final Creator<CoinAmount> CREATOR = new Creator<CoinAmount>() {
        @Override
        public CoinAmount createFromParcel(Parcel in) {
            return new CoinAmount(in);
        }

        @Override
        public CoinAmount[] newArray(int size) {
            return new CoinAmount[size];
        }
    };

    public CoinAmount() {}


    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getNum() {
        // Empty or null yields "0"; otherwise every "..." is removed, so "1.25..." becomes "1.25".
        return TextUtils.isEmpty(num) ? "0" : num.replace("...", "");
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCostNow() {
        return costNow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the raw num field, not getNum, so "..." survives, and a null or empty num drops the
     * "num" key instead of sending "0"; the other three keys are always added.
     */
    public JsonObject toJsonObject(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("coinname", coinName);
        if(!TextUtils.isEmpty(num)){
            jsonObject.addProperty("num", num);
        }
        jsonObject.addProperty("cost", cost);
        jsonObject.addProperty("cost_now", costNow);
        return jsonObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coinName);
        dest.writeString(num);
        dest.writeString(cost);
        dest.writeString(costNow);
    }
}
