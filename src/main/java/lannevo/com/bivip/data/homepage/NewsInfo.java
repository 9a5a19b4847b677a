/*
 * Gson model of one news entry that can also travel in a Parcel. Gson fills the four string fields
 * from the id, title, img and source keys. writeToParcel and the Parcel constructor move those
 * same four strings in the same order. The public no-arg constructor serves Gson and callers, and
 * the protected Parcel one serves the creator.
 */
package lannevo.com.bivip.data.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 资讯条目 from the news search.
 */
public class NewsInfo implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("source")
    private String source;

    public static final Parcelable.Creator<NewsInfo> CREATOR = new ParcelCreator();

    public NewsInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would put values
     * into the wrong fields.
     */
    protected NewsInfo(Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        img = parcel.readString();
        source = parcel.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return img;
    }

    /**
     * Returns the same img value as getImageUrl.
     */
    public String getImgUrl() {
        return img;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(img);
        parcel.writeString(source);
    }
}
