/*
 * Parcelable creator for Bourse: builds each instance through Bourse's Parcel constructor and
 * allocates typed arrays of the requested length.
 */
package lannevo.com.bivip.data.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bourse 的 Parcelable 创建器
 */
final class BourseCreator implements Parcelable.Creator<Bourse> {
    @Override
    public Bourse createFromParcel(Parcel parcel) {
        return new Bourse(parcel);
    }

    @Override
    public Bourse[] newArray(int i) {
        return new Bourse[i];
    }
}
