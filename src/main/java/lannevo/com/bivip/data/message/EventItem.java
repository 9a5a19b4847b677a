/*
 * Gson model of an event entry that can also be passed between components in a Parcel. Gson fills
 * eight string fields, and start_time, end_time and status stay raw strings with no parsing here.
 * writeToParcel and the protected Parcel constructor move the eight fields in one fixed order.
 * Subclasses inherit that order along with the getters.
 */
package lannevo.com.bivip.data.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 活动会议条目; path is appended to the event detail URL.
 */
public class EventItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("description")
    private String description;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("status")
    private String status;

    public static final Parcelable.Creator<EventItem> CREATOR = new NoticeCreator();

    public EventItem() {
    }

    /**
     * Protected so subclasses can reuse it. It reads id, path, title, img, description, startTime,
     * endTime and status in writeToParcel's order, and a mismatch would shift values into the
     * wrong fields.
     */
    protected EventItem(Parcel parcel) {
        id = parcel.readString();
        path = parcel.readString();
        title = parcel.readString();
        img = parcel.readString();
        description = parcel.readString();
        startTime = parcel.readString();
        endTime = parcel.readString();
        status = parcel.readString();
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Alias of getTitle; both read the title key.
     */
    public String getName() {
        return title;
    }

    public String getImageUrl() {
        return img;
    }

    public String getDescription() {
        return description;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(path);
        parcel.writeString(title);
        parcel.writeString(img);
        parcel.writeString(description);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(status);
    }
}
