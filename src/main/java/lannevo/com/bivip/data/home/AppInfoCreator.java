/*
 * Parcelable creator for AppInfo: builds each instance through AppInfo's Parcel constructor and
 * allocates typed arrays of the requested length.
 */
package lannevo.com.bivip.data.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppInfo 的 Parcelable 创建器
 */
final class AppInfoCreator implements Parcelable.Creator<AppInfo> {
    @Override
    public AppInfo createFromParcel(Parcel parcel) {
        return new AppInfo(parcel);
    }

    @Override
    public AppInfo[] newArray(int i) {
        return new AppInfo[i];
    }
}
