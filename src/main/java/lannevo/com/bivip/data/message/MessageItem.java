/*
 * Holds one message read by Gson and passed between Android components as a Parcelable. The read
 * and remind flags sit alongside the JSON fields and are parcelled with them. A Parcel stores no
 * names, so the Parcel constructor must consume values in the same order and types that
 * writeToParcel emits. That order is seven strings, with id in first and third position, then a
 * long and two bytes.
 */
package lannevo.com.bivip.data.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("message_content")
    private String messageContent;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("published_time")
    private String publishedTime;
    @SerializedName("message_title")
    private String messageTitle;
    @SerializedName("week_time")
    private String weekTime;
    @SerializedName("time")
    private long time;

    /**
     * read has no getter or setter; it only round-trips through the Parcel.
     */
    private boolean read;
    private boolean remind;

    public MessageItem() {
    }

    /**
     * The third string read is assigned to id again, so the value written in third position is the
     * one kept. Changing either this constructor or writeToParcel alone shifts every later field.
     */
    protected MessageItem(Parcel parcel) {
        id = parcel.readString();
        messageContent = parcel.readString();
        id = parcel.readString();
        createTime = parcel.readString();
        publishedTime = parcel.readString();
        messageTitle = parcel.readString();
        weekTime = parcel.readString();
        time = parcel.readLong();
        read = parcel.readByte() != 0;
        remind = parcel.readByte() != 0;
    }

    public static final Parcelable.Creator<MessageItem> CREATOR = new MessageCreator();


    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWeekTime() {
        return weekTime;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public long getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isRemind() {
        return remind;
    }

    public String getId() {
        return id;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(messageContent);
        parcel.writeString(id);
        parcel.writeString(createTime);
        parcel.writeString(publishedTime);
        parcel.writeString(messageTitle);
        parcel.writeString(weekTime);
        parcel.writeLong(time);
        // Each boolean goes out as a single byte, 1 or 0, and the constructor reads it back with a
        // nonzero test.
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeByte((byte) (remind ? 1 : 0));
    }
}
