/*
 * Coin transaction record that Gson fills from JSON through the SerializedName keys and that
 * passes between Android components as a Parcelable. writeToParcel and the Parcel constructor copy
 * the same thirteen fields in one fixed order. CREATOR is what the platform calls to rebuild an
 * instance from a parcel, and the paid flag is set afterwards with the chaining setPaid.
 */
package lannevo.com.bivip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 币交易
 */

public class BiOrder implements Parcelable{

    @SerializedName("bi_num")
    private String biNum;
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("col_add")
    private String colAdd;
    @SerializedName("type_text")
    private String typeText;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("type")
    private int type;
    @SerializedName("updatetime")
    private long updateTime;
    @SerializedName("bi_name")
    private String biName;
    @SerializedName("pay_add")
    private String payAdd;
    @SerializedName("status")
    private int status;
    @SerializedName("uid")
    private String uid;

    /**
     * Has no SerializedName; it is set by setPaid and carried in the parcel as its last value.
     */
    private boolean paid;

    public BiOrder() {}

    /**
     * Returns this so the call can be chained right after construction or parsing.
     */
    public BiOrder setPaid(boolean paid) {
        this.paid = paid;
        return this;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field on
     * one side only shifts every later read onto the wrong value.
     */
    protected BiOrder(Parcel in) {
        uid = in.readString();
        biNum = in.readString();
        createTime = in.readLong();
        colAdd = in.readString();
        typeText = in.readString();
        remark = in.readString();
        statusText = in.readString();
        type = in.readInt();
        updateTime = in.readLong();
        biName = in.readString();
        payAdd = in.readString();
        status = in.readInt();
        // Any non-zero byte reads as true.
        paid = in.readByte() != 0;
    }

    public String getBiNum() {
        return biNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getColAdd() {
        return colAdd;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getBiName() {
        return biName;
    }

    public String getPayAdd() {
        return payAdd;
    }

    public int getStatus() {
        return status;
    }
    public boolean isPaid() {
        return paid;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(biNum);
        dest.writeLong(createTime);
        dest.writeString(colAdd);
        dest.writeString(typeText);
        dest.writeString(remark);
        dest.writeString(statusText);
        dest.writeInt(type);
        dest.writeLong(updateTime);
        dest.writeString(biName);
        dest.writeString(payAdd);
        dest.writeInt(status);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (paid ? 1 : 0));
    }

    /**
     * The platform looks up this static CREATOR field to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<BiOrder> CREATOR = new Creator<BiOrder>() {
        @Override
        public BiOrder createFromParcel(Parcel in) {
            return new BiOrder(in);
        }

        @Override
        public BiOrder[] newArray(int size) {
            return new BiOrder[size];
        }
    };
}
