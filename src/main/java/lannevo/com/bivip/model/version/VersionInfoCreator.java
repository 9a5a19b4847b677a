/*
 * Raw Parcelable.Creator for VersionInfo whose two interface methods delegate to typed helpers.
 * newArray returns a real VersionInfo[], so casting to the typed array works.
 */
package lannevo.com.bivip.model.version;

import android.os.Parcel;
import android.os.Parcelable;

final class VersionInfoCreator implements Parcelable.Creator {

    public VersionInfo createItem(Parcel source) {
        return new VersionInfo(source);
    }

    public VersionInfo[] createArray(int size) {
        return new VersionInfo[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
