/*
 * Parcelable creator for TransferRecord: builds each instance through TransferRecord's Parcel
 * constructor and allocates typed arrays of the requested length.
 */
package lannevo.com.bivip.data.transfer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TransferRecord 的 Parcelable 创建器
 */
final class TransferRecordCreator implements Parcelable.Creator<TransferRecord> {
    @Override
    public TransferRecord createFromParcel(Parcel parcel) {
        return new TransferRecord(parcel);
    }

    @Override
    public TransferRecord[] newArray(int i) {
        return new TransferRecord[i];
    }
}
