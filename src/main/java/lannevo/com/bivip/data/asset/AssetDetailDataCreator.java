/*
 * Rebuilds AssetDetailData from a Parcel through its Parcel constructor, and sizes typed arrays
 * for Android's Parcelable machinery.
 */
package lannevo.com.bivip.data.asset;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AssetDetailData 的 Parcelable 创建器
 */
final class AssetDetailDataCreator implements Parcelable.Creator<AssetDetailData> {
    @Override
    public AssetDetailData createFromParcel(Parcel parcel) {
        return new AssetDetailData(parcel);
    }

    @Override
    public AssetDetailData[] newArray(int i) {
        // Every slot of the new array starts null.
        return new AssetDetailData[i];
    }
}
