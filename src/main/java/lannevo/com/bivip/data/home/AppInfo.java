/*
 * Describes one app from the app centre, filled by Gson from snake_case JSON keys and passed
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the ten fields in the same order and with the same types.
 * The constructor reads back exactly what writeToParcel wrote, two ints included. Setters let
 * callers assign state, version, sortOrder and packName after parsing.
 */
package lannevo.com.bivip.data.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 应用中心的app
 */

public class AppInfo implements Parcelable {
    @SerializedName("app_name")
    private String appName;
    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("app_size")
    private String appSize;
    @SerializedName("app_description")
    private String description;
    @SerializedName("app_category_name")
    private String categoryName;
    @SerializedName("android_download")
    private String androidDownload;
    /**
     * No SerializedName here, so Gson matches this field by its name.
     */
    private int sortOrder;
    private int state;
    private String version;//版本号
    @SerializedName("and_packname")
    private String packName;

    public AppInfo() {
    }

    /**
     * Follows writeToParcel's order exactly: description is written last and read last, after the
     * two ints, version and packName.
     */
    protected AppInfo(Parcel parcel) {
        appName = parcel.readString();
        logoImg = parcel.readString();
        appSize = parcel.readString();
        categoryName = parcel.readString();
        androidDownload = parcel.readString();
        sortOrder = parcel.readInt();
        state = parcel.readInt();
        version = parcel.readString();
        packName = parcel.readString();
        description = parcel.readString();
    }

    /**
     * Android reads this public static field to recreate AppInfo instances from a Parcel.
     */
    public static final Parcelable.Creator<AppInfo> CREATOR = new AppInfoCreator();


    public String getAppName() {
        return appName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getAndroidDownload() {
        return androidDownload;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getVersion() {
        return version;
    }

    public int getState() {
        return state;
    }

    public String getPackName() {
        return packName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appName);
        parcel.writeString(logoImg);
        parcel.writeString(appSize);
        parcel.writeString(categoryName);
        parcel.writeString(androidDownload);
        parcel.writeInt(sortOrder);
        parcel.writeInt(state);
        parcel.writeString(version);
        parcel.writeString(packName);
        parcel.writeString(description);
    }
}
