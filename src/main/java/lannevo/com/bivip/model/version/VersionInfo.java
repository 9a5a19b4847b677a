/*
 * Gson model of an app version record that is also Parcelable, so it can be passed between
 * components. The Parcel constructor reads the ten fields in exactly the order writeToParcel
 * writes them.
 */
package lannevo.com.bivip.model.version;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VersionInfo implements Parcelable {

    @SerializedName("oldversion")
    private String oldVersion;
    @SerializedName("weigh")
    private int weigh;
    @SerializedName("createtime")
    private long createTime;
    /**
     * Gson fills this from "android_download" or, if that key is absent, from "download". When
     * serialized, it is written as "android_download".
     */
    @SerializedName(value = "android_download", alternate = {"download"})
    private String downloadUrl;
    @SerializedName("newversion")
    private String newVersion;
    /**
     * Kept as the raw int from JSON, with no conversion to boolean.
     */
    @SerializedName("enforce")
    private int enforce;
    @SerializedName("packagesize")
    private String packageSize;
    @SerializedName("updatetime")
    private long updateTime;
    @SerializedName("content")
    private String content;
    @SerializedName("ios_download")
    private String iosDownload;

    /**
     * Follows writeToParcel's order field by field, so a change to one method needs the same
     * change in the other.
     */
    protected VersionInfo(Parcel in) {
        oldVersion = in.readString();
        weigh = in.readInt();
        createTime = in.readLong();
        downloadUrl = in.readString();
        newVersion = in.readString();
        enforce = in.readInt();
        packageSize = in.readString();
        updateTime = in.readLong();
        content = in.readString();
        iosDownload = in.readString();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public int getEnforce() {
        return enforce;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oldVersion);
        dest.writeInt(weigh);
        dest.writeLong(createTime);
        dest.writeString(downloadUrl);
        dest.writeString(newVersion);
        dest.writeInt(enforce);
        dest.writeString(packageSize);
        dest.writeLong(updateTime);
        dest.writeString(content);
        dest.writeString(iosDownload);
    }

    /**
     * Android finds this field by name when unparceling VersionInfo.
     */
    public static final Creator<VersionInfo> CREATOR = new VersionInfoCreator();
}
