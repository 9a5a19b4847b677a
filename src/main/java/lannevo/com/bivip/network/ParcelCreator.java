/*
 * Parcelable creator for ResultParcel: builds each instance through ResultParcel's Parcel
 * constructor and allocates typed arrays of the requested length.
 */
package lannevo.com.bivip.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ResultParcel 的 Parcelable 创建器
 */
final class ParcelCreator implements Parcelable.Creator<ResultParcel> {
    @Override
    public ResultParcel createFromParcel(Parcel parcel) {
        return new ResultParcel(parcel);
    }

    @Override
    public ResultParcel[] newArray(int i) {
        return new ResultParcel[i];
    }
}
