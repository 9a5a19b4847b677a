/*
 * Parcelable creator for MessageItem: builds each instance through MessageItem's Parcel
 * constructor and allocates typed arrays of the requested length.
 */
package lannevo.com.bivip.data.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MessageItem 的 Parcelable 创建器
 */
final class MessageCreator implements Parcelable.Creator<MessageItem> {
    @Override
    public MessageItem createFromParcel(Parcel parcel) {
        return new MessageItem(parcel);
    }

    @Override
    public MessageItem[] newArray(int i) {
        return new MessageItem[i];
    }
}
