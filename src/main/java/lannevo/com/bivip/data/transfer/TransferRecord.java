/*
 * Describes one transfer record that Gson decodes from JSON and that Android can send between
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same eleven
 * fields in one fixed order, and isBourse derives a boolean from the string "bourse" flag.
 */
package lannevo.com.bivip.data.transfer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TransferRecord implements Parcelable{

    /**
     * Android reads this public static field by name when recreating a TransferRecord from a
     * Parcel.
     */
    public static final Parcelable.Creator<TransferRecord> CREATOR = new TransferRecordCreator();

    @SerializedName("createtime")
    private long createTime;
    @SerializedName("bname")
    private String bname;
    @SerializedName("bnum")
    private double bnum;
    @SerializedName("remark")
    private String remark;
    @SerializedName("id")
    private int id;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("updatetime")
    private long updateTime;
    @SerializedName("feenum")
    private double feeNum;
    @SerializedName("pay_add")
    private String payAdd;
    /**
     * Holds the int from "status"; statusText is a separate string with no getter and travels only
     * through the Parcel.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("bourse")
    private String bourse;

    /**
     * Mirrors writeToParcel read for read: the longs, strings, doubles and ints must come back in
     * the written order, or each later field gets the wrong bytes.
     */
    protected TransferRecord(Parcel in) {
        createTime = in.readLong();
        bname = in.readString();
        bnum = in.readDouble();
        remark = in.readString();
        id = in.readInt();
        statusText = in.readString();
        updateTime = in.readLong();
        feeNum = in.readDouble();
        payAdd = in.readString();
        status = in.readInt();
        bourse = in.readString();
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getBname() {
        return bname;
    }

    public double getBnum() {
        return bnum;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getFeeNum() {
        return feeNum;
    }

    public String getPayAdd() {
        return payAdd;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True when "bourse" is a non-empty string other than "0", so "1" or "2" give true, while
     * null, "" or "0" give false.
     */
    public boolean isBourse() {
        return !TextUtils.isEmpty(bourse) && !"0".equals(bourse);
    }

    public String getBourse() {
        return bourse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(bname);
        dest.writeDouble(bnum);
        dest.writeString(remark);
        dest.writeInt(id);
        dest.writeString(statusText);
        dest.writeLong(updateTime);
        dest.writeDouble(feeNum);
        dest.writeString(payAdd);
        dest.writeInt(status);
        dest.writeString(bourse);
    }
}
