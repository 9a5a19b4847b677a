/*
 * Rebuilds EventItem objects from a Parcel through their Parcel constructor, and allocates
 * EventItem arrays for Android's Parcelable framework.
 */
package lannevo.com.bivip.data.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EventItem 的 Parcelable 创建器
 */
final class NoticeCreator implements Parcelable.Creator<EventItem> {
    @Override
    public EventItem createFromParcel(Parcel parcel) {
        return new EventItem(parcel);
    }

    @Override
    public EventItem[] newArray(int i) {
        return new EventItem[i];
    }
}
