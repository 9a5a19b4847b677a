/*
 * Supplies ExchangeRecord's CREATOR: it builds records through the Parcel constructor, which reads
 * fields in writeToParcel order, and allocates ExchangeRecord arrays.
 */
package lannevo.com.bivip.data.transfer;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator<ExchangeRecord>{

    @Override
    public ExchangeRecord createFromParcel(Parcel source) {
        return new ExchangeRecord(source);
    }

    @Override
    public ExchangeRecord[] newArray(int size) {
        return new ExchangeRecord[size];
    }
}
