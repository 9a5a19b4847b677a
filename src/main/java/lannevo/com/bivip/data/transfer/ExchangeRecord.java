/*
 * Describes one exchange record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable, with the Parcel constructor and writeToParcel moving the same nine
 * fields.
 */
package lannevo.com.bivip.data.transfer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ExchangeRecord implements Parcelable{

    /**
     * Android looks up this static CREATOR by name when unparceling; it is the package's
     * ParcelCreator, which calls the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ExchangeRecord> CREATOR = new ParcelCreator();

    @SerializedName("fnum")
    private double fnum;
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("price")
    private double price;
    @SerializedName("bnum")
    private double bnum;
    @SerializedName("id")
    private int id;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("type")
    private String type;

    @SerializedName("isbourse")
    private String isBourse;
    @SerializedName("url")
    private String url;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other misreads every field after it.
     */
    protected ExchangeRecord(Parcel in) {
        fnum = in.readDouble();
        createTime = in.readLong();
        price = in.readDouble();
        bnum = in.readDouble();
        id = in.readInt();
        statusText = in.readString();
        type = in.readString();
        isBourse = in.readString();
        url = in.readString();
    }

    public double getPrice() {
        return price;
    }

    public double getBnum() {
        return bnum;
    }

    public String getType() {
        return type;
    }

    /**
     * True for any non-empty value other than "0": "1" gives true, while null, "" and "0" give
     * false.
     */
    public boolean isBourse() {
        return !TextUtils.isEmpty(isBourse) && !"0".equals(isBourse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIsBourse() {
        return isBourse;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(fnum);
        dest.writeLong(createTime);
        dest.writeDouble(price);
        dest.writeDouble(bnum);
        dest.writeInt(id);
        dest.writeString(statusText);
        dest.writeString(type);
        dest.writeString(isBourse);
        dest.writeString(url);
    }
}
