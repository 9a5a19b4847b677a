/*
 * Rebuilds NewsInfo objects by handing the Parcel to the NewsInfo constructor, and allocates
 * NewsInfo arrays of the requested size for Android's Parcelable machinery.
 */
package lannevo.com.bivip.data.homepage;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator<NewsInfo>{

    @Override
    public NewsInfo createFromParcel(Parcel source) {
        return new NewsInfo(source);
    }

    @Override
    public NewsInfo[] newArray(int size) {
        return new NewsInfo[size];
    }
}
